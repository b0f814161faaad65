/*
 * Hosts a fragment that is rebuilt by reflection from the "class" extra, as MoreActivity does, but
 * it keeps no field for it. onOperate and onBackPressed each read the class name again and look
 * the fragment up by a tag equal to the class's simple name. onNewIntent replaces the intent and
 * adds the fragment again, and finish always reports RESULT_OK.
 */
package cn.callerio.news.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.callerio.news.R;
import cn.callerio.news.listener.OperatListener;
import cn.callerio.news.view.swipeback.app.SwipeBackActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class MoreAdActivity extends SwipeBackActivity implements OperatListener {

    public static final String CLASS_TAG = "class";
    public static final String FINISH_PID = "finish_pid";
    /**
     * Updated from the FINISH_PID extra on each onOperate call, and defaults to true.
     */
    boolean finish_pid = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On restore, the fragment manager brings back the added fragment, so it is not added
        // again.
        if (savedInstanceState == null) {
            toFragment();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that toFragment and later lookups read the new extras.
        setIntent(intent);
        setContentView(R.layout.activity_main);
        toFragment();
    }

    @Override
    public void onOperate(int type, Bundle bundle) {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String classPath = intent.getStringExtra(CLASS_TAG);
        finish_pid = intent.getBooleanExtra(FINISH_PID, true);
        if (TextUtils.isEmpty(classPath)) {
            return;
        }
        try {
            Class<?> clName = Class.forName(classPath);
            // Finds nothing unless the fragment was added under a tag equal to the class's simple
            // name.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(clName.getSimpleName());
            if (fragment != null && fragment.isAdded()) {
                if (fragment instanceof OperatListener) {
                    ((OperatListener) fragment).onOperate(type, bundle);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String classPath = intent.getStringExtra(CLASS_TAG);
        if (TextUtils.isEmpty(classPath)) {
            return;
        }
        try {
            Class<?> clName = Class.forName(classPath);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(clName.getSimpleName());
            // Code 5 is the back signal, as in MoreActivity; otherwise the default back behaviour
            // runs.
            if (fragment != null && fragment.isAdded() && fragment instanceof OperatListener) {
                ((OperatListener) fragment).onOperate(5, null);
            } else {
                super.onBackPressed();
            }
        } catch (ClassNotFoundException e) {
            // With an unknown class name, the back press is swallowed and the activity stays open.
            e.printStackTrace();
        }
    }

    private void toFragment() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String classPath = intent.getStringExtra(CLASS_TAG);
        if (TextUtils.isEmpty(classPath)) {
            return;
        }
        try {
            Object o = Class.forName(classPath).newInstance();
            if (o instanceof Fragment) {
                Fragment mFragment = (Fragment) o;
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    mFragment.setArguments(extras);
                }
                FragmentUtils.add(getSupportFragmentManager(), mFragment, R.id.fragment_container);

            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish so that a caller which started this activity for a
        // result receives RESULT_OK.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
