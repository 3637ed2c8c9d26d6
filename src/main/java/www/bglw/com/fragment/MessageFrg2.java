/* SKELETON: to be written */
package www.bglw.com.fragment;

import android.support.v4.app.Fragment;

public class MessageFrg2 extends Fragment {
}
