package unnamed;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.teltezo.aircraft.common.http.request.SimpleFieldBody;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ReportActivity's picture tiles: kind 0 the "add-pic" tile opens the photo picker (a picture
 * tile does nothing); kind 1 removes that picture, and the "add-pic" tile comes back if it was
 * gone.
 */
public final class PicItemListener implements BaseQuickAdapter.OnItemChildClickListener<Object> {
    public final ReportActivity activity;
    public final byte kind;

    public PicItemListener(ReportActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, ?> adapter, View view, int position) {
        SimpleFieldBody item = (SimpleFieldBody) adapter.getItem(position);
        if (item == null) {
            return;
        }
        boolean addTile = "add-pic".equals(item.getSource());
        if (this.kind == 0) {
            if (addTile) {
                this.activity.pickImageLauncher.launch(PickRequestBuilder.build(MediaTypes.imageOnly), null);
            }
            return;
        }
        if (addTile) {
            return;
        }
        ReportViewModel viewModel = (ReportViewModel) this.activity.getViewModel();
        List current = (List) viewModel.picBodies.getValue();
        ArrayList<SimpleFieldBody> pictures = new ArrayList<>();
        if (current != null) {
            for (Object body : current) {
                if (body != item && ((SimpleFieldBody) body).getSource() == null) {
                    pictures.add((SimpleFieldBody) body);
                }
            }
        }
        pictures.add(new SimpleFieldBody(null, "add-pic"));
        viewModel.picBodies.setValue(pictures);
    }
}
