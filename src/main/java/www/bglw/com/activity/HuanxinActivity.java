/*
 * Switches between two fragments declared in the layout, a message view and a contacts view, using
 * two rows as tab buttons. Both fragments stay attached: each switch hides both and shows one, so
 * neither is rebuilt when the user switches. initView must run before initClick, because initClick
 * uses the row views found there, and onClick relies on the manager and fragments that initView
 * sets.
 */
package www.bglw.com.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

public class HuanxinActivity  extends FragmentActivity implements  View.OnClickListener{

    FragmentTransaction ftc ;
    Fragment[] fragments ;
    FragmentManager manager;
    private LinearLayout ll_hx_message,ll_hx_contacts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huanxin);
        initView();
        initClick();
    }

    public void initView(){
        ll_hx_message = (LinearLayout) findViewById(R.id.ll_hx_message);
        ll_hx_contacts = (LinearLayout) findViewById(R.id.ll_hx_contacts);
        fragments = new Fragment[2];
        manager = getSupportFragmentManager();
        fragments[0] = manager.findFragmentById(R.id.fl_hx_message);
        fragments[1] = manager.findFragmentById(R.id.fl_hx_contacts);
        // Both fragments are hidden first, so only the message fragment is visible at start
        // however the layout declares them.
        ftc = manager.beginTransaction().hide(fragments[0]).hide(fragments[1]);
        ftc.show(fragments[0]).commit();

    }

    private void initClick() {
        ll_hx_message.setOnClickListener(this);
        ll_hx_contacts.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {

        // A committed FragmentTransaction cannot be reused, so each click builds a fresh one that
        // hides both fragments. Both rows also go back to the plain background before the clicked
        // row gets its highlight.
        ftc = manager.beginTransaction().hide(fragments[0]).hide(fragments[1]);
        ll_hx_message.setBackgroundColor(Color.parseColor("#ffffff"));
        ll_hx_contacts.setBackgroundColor(Color.parseColor("#ffffff"));
        // A click from a view with neither id leaves this transaction uncommitted, so no fragment
        // changes, though both rows lose their highlight.
        switch (v.getId()){
            case R.id.ll_hx_message:
                ftc.show(fragments[0]).commit();
                ll_hx_message.setBackgroundColor(Color.parseColor("#fc8023"));
                ll_hx_contacts.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case R.id.ll_hx_contacts:
                ftc.show(fragments[1]).commit();
                ll_hx_message.setBackgroundColor(Color.parseColor("#ffffff"));
                ll_hx_contacts.setBackgroundColor(Color.parseColor("#59a7e8"));
                break;
        }
    }

}
