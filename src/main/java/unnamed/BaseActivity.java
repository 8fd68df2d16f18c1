/*
 * Every onCreate sets the shared static appContext before building the screen, and ApiManager
 * needs that context for its base URL. Subclasses override initView, or override onCreateContent
 * to do more around it. showLoading and hideLoading toggle one lazily added ProgressBar.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Base of the app's screens: onCreate runs onCreateContent, whose default runs initView.
 */
public abstract class BaseActivity extends Activity {
    /** The application's context, for the parts that have no screen of their own. */
    static Context appContext;
    private ProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before onCreateContent, so anything the subclass starts while building the
        // screen can already use it.
        appContext = getApplicationContext();
        onCreateContent();
    }

    protected void onCreateContent() {
        initView();
    }

    protected void initView() {
    }

    protected void setContentLayout(int layoutResId) {
        setContentView(layoutResId);
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void startActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /** Shows a spinning indicator over the content. */
    public void showLoading() {
        // The indicator is created once and afterwards only shown or hidden, so repeated calls
        // don't stack indicators.
        if (loading == null) {
            loading = new ProgressBar(this);
            // addContentView places it above the existing content, centred by the gravity in its
            // FrameLayout params.
            addContentView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }
}
