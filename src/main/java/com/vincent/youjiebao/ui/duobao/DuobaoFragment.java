package com.vincent.youjiebao.ui.duobao;

import android.support.v4.app.Fragment;

/**
 * The one-yuan tab's fragment slot in MainActivity; the shop itself is DuobaoActivity.
 */
public class DuobaoFragment extends Fragment {
}
