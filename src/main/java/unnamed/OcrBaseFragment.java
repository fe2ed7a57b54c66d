package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the face SDK's OCR fragments (content page, take-photo page): inflates getLayoutID() as
 * mRootView, then initView(); findViewById looks inside it. mOCRActivity is the OCR activity the
 * fragment is attached to.
 */
public abstract class OcrBaseFragment extends Fragment {
    public View mRootView;
    public OcrBaseActivity mOCRActivity;

    public abstract int getLayoutID();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OcrBaseActivity) {
            this.mOCRActivity = (OcrBaseActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mRootView = inflater.inflate(getLayoutID(), container, false);
        initView();
        return this.mRootView;
    }

    public void initView() {
    }

    public View findViewById(int id) {
        return this.mRootView != null ? this.mRootView.findViewById(id) : null;
    }

    public OcrBaseActivity getOCRActivity() {
        if (this.mOCRActivity == null) {
            Activity activity = getActivity();
            if (activity instanceof OcrBaseActivity) {
                this.mOCRActivity = (OcrBaseActivity) activity;
            }
        }
        return this.mOCRActivity;
    }

    /** Whether the fragment took the back press; the base does not. */
    public boolean onBackPressed() {
        return false;
    }
}
