/*
 * Two chat action constants, Chat and InitiateChat, with no fields or behavior.
 */
package unnamed;

public enum ChatAction {
    Chat,
    InitiateChat;
}
