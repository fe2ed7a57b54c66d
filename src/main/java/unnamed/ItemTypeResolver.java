package unnamed;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

/**
 * View types of a multi-type list; kind 4 is SystemAvatarActivity's pack list: 1 a pack title
 * row (SystemAvatarTitleItem, CityPageDelegate 2), 2 an icon (ViewHolderBinder 3).
 */
public final class ItemTypeResolver implements BaseMultiItemAdapter.OnItemViewTypeListener<Object> {
    public final byte kind;

    public ItemTypeResolver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int onItemViewType(int position, List<?> list) {
        return list.get(position) instanceof SystemAvatarTitleItem ? 1 : 2;
    }
}
