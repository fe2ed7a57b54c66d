/*
 * Shows a full-width panel at the bottom of the screen with actions for one offline map city: a
 * status action, delete and cancel. showStatus records the city name and its numeric status and
 * sets labels and visibility to match; onClick then uses those stored values to pause or download
 * the city, or remove it, through the OfflineMapManager. showStatus has to run before a click,
 * otherwise cityName is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.map3d.R;
import com.amap.api.maps.offlinemap.OfflineMapManager;

public final class OfflineMapDialog extends Dialog implements View.OnClickListener {
    public final OfflineMapManager offlineMapManager;
    public View rootView;
    public TextView titleView, deleteView, cancelView, statusView;
    public int status;
    public String cityName;

    public OfflineMapDialog(Context context, OfflineMapManager oMapManager) {
        super(context);
        // All views are created only when getWindow() returns a window; with none, the view fields
        // stay null.
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            Context context1 = getContext();
            rootView = AppRestarter.inflate(R.layout.amap_map3d_mapdialog_layout, context1);
            setContentView(rootView);
            rootView.setOnClickListener(new ViewClickAction(OfflineMapDialog.this, (byte) 8));
            this.titleView = rootView.findViewById(R.id.amap_map3d_dialog_title);
            this.titleView.setText(StringResources.getString(R.string.O105492_83));
            this.statusView = rootView.findViewById(R.id.amap_map3d_dialog_status);
            this.statusView.setText(StringResources.getString(R.string.O105492_30));
            this.deleteView = rootView.findViewById(R.id.amap_map3d_dialog_delete);
            this.deleteView.setText(StringResources.getString(R.string.O105492_24));
            this.cancelView = rootView.findViewById(R.id.amap_map3d_dialog_cancle);
            this.cancelView.setText(StringResources.getString(R.string.O105492_22));
            this.statusView.setOnClickListener(this);
            this.deleteView.setOnClickListener(this);
            this.cancelView.setOnClickListener(this);
            // Zero decor padding, MATCH_PARENT width and bottom gravity make the panel span the
            // screen edge to edge at the bottom, and the transparent background leaves only the
            // inflated layout visible.
            final View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }

            window.setAttributes(lp);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.offlineMapManager = oMapManager;
    }

    /**
     * 设置状态
     */
    public final void showStatus(int status, String name) {
        // Status 0 is handled on its own and matches nothing in the chain below. 2 and 4 hide the
        // status action, -1, 101, 102, 103 and 3 show it, and 4 alone switches the delete label to
        // another string. Any other value updates only the title and leaves the views as they
        // were.
        titleView.setText(name);
        if (status == 0) {
            statusView.setText(StringResources.getString(R.string.O105492_25));
            statusView.setVisibility(View.VISIBLE);
            deleteView.setText(StringResources.getString(R.string.O105492_24));
        }

        if (status == 2) {
            statusView.setVisibility(View.GONE);
            deleteView.setText(StringResources.getString(R.string.O105492_24));

        } else if (status == -1
                || status == 101
                || status == 102
                || status == 103) {
            statusView.setText(StringResources.getString(R.string.O105492_27));
            statusView.setVisibility(View.VISIBLE);

        } else if (status == 3) {
            statusView.setText(StringResources.getString(R.string.O105492_27));
            statusView.setVisibility(View.VISIBLE);
            deleteView.setText(StringResources.getString(R.string.O105492_24));

        } else if (status == 4) {
            deleteView.setText(StringResources.getString(R.string.O105492_23));
            statusView.setVisibility(View.GONE);

        }
        this.status = status;
        this.cityName = name;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Status 0 pauses the named city; 3, -1, 101, 102 and 103 start its download; each
            // first relabels the status action. The dialog closes after this action whatever the
            // status.
            if (v.getId() == R.id.amap_map3d_dialog_status) {
                if (status == 0) {
                    statusView.setText(StringResources.getString(R.string.O105492_27));
                    offlineMapManager.pauseByName(cityName);

                } else if (status == 3 ||
                        status == -1 ||
                        status == 101 ||
                        status == 102 ||
                        status == 103) {
                    statusView.setText(StringResources.getString(R.string.O105492_25));
                    offlineMapManager.downloadByCityName(cityName);

                }
                dismiss();

            } else if (v.getId() == R.id.amap_map3d_dialog_delete) {
                // Nothing is removed and the dialog stays open when no city name has been set.
                if (!TextUtils.isEmpty(cityName)) {
                    offlineMapManager.remove(cityName);
                    this.dismiss();
                }

            } else if (v.getId() == R.id.amap_map3d_dialog_cancle) {
                this.dismiss();

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
