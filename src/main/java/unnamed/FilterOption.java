package unnamed;

/**
 * One row of a dropdown filter menu (DropdownMenuPopup): the value it stands for, its title, an
 * optional icon and whether it is the current choice.
 */
public final class FilterOption implements EventSource<String> {
    public final String key;
    public final String title;
    public final Integer iconRes;
    public final boolean selected;

    public FilterOption(String key, String title, Integer iconRes, boolean selected) {
        this.key = key;
        this.title = title;
        this.iconRes = iconRes;
        this.selected = selected;
    }

    @Override
    public String getId() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterOption)) {
            return false;
        }
        FilterOption option = (FilterOption) other;
        return key.equals(option.key) && title.equals(option.title)
                && java.util.Objects.equals(iconRes, option.iconRes) && selected == option.selected;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, title, iconRes, selected);
    }
}
