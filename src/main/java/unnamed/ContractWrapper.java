package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Photo picker for several items (the app's PickMultipleVisualMedia): the intent is the single
 * picker's (MediaPickContract kind 3) with a limit asked from maxItems at each launch, and the
 * result is every picked uri in order, duplicates dropped; an empty list when nothing was picked.
 */
public final class ContractWrapper extends ActivityResultContract<Object, Object> {
    public final Action2 maxItems;

    public ContractWrapper(Action2 maxItems) {
        this.maxItems = maxItems;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        Intent intent = new MediaPickContract((byte) 3).createIntent(context, input);
        int max = ((Number) this.maxItems.invoke()).intValue();
        String action = intent.getAction();
        if ("android.provider.action.PICK_IMAGES".equals(action)) {
            intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", max);
        } else if ("androidx.activity.result.contract.action.PICK_IMAGES".equals(action)) {
            intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_MAX", max);
        } else {
            // The document picker has no limit, only the multiple choice flag.
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        }
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        if (resultCode != -1 || intent == null) {
            return new ArrayList<Uri>();
        }
        LinkedHashSet<Uri> uris = new LinkedHashSet<>();
        if (intent.getData() != null) {
            uris.add(intent.getData());
        }
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        List<Uri> list = new ArrayList<>(uris);
        return list;
    }
}
