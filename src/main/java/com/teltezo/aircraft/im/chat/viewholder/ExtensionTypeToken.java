/*
 * Gives Gson the full generic type ChatImageVideoServerExtension for parsing message server
 * extensions.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;

import com.google.gson.reflect.TypeToken;

public final class ExtensionTypeToken extends TypeToken<ChatImageVideoServerExtension> {
}
