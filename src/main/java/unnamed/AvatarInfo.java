/*
 * Plain mutable holder for an avatar's URL, name, description and enabled flag.
 */
package unnamed;

public final class AvatarInfo {
    public String url;
    public String name;
    public String description;
    public boolean enabled;
}
