/*
 * Deprecated list page that shows background music items from its arguments in a vertical
 * RecyclerView through MusicAdapter. On the first page, a "免费音乐" placeholder entry is put at the
 * top. newInstance packs the index and the list into the arguments. onCreateView inflates the
 * layout, registers with RxBus and builds the list.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.rv.MusicAdapter;
import com.bl.aisphhcz.network.bean.BgMusics;
import com.hwangjr.rxbus.RxBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public class BgmListFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private MusicAdapter musicAdapter;
    List<BgMusics.ItemsBean.ItemBean> list = new ArrayList<>();
    /**
     * Starts at -1 and is not changed in this class.
     */
    private int mPlayPosition = -1;
    int index = 0;


    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
    }

    private void initView() {
        if (getArguments() != null){
            // The arguments replace the default empty list and index 0.
            index = getArguments().getInt("index");
            list = (List<BgMusics.ItemsBean.ItemBean>) getArguments().getSerializable("list");
        }

        // The placeholder is added only on page 0, and only when the list is empty or doesn't
        // already start with it. So a recreated view doesn't add it twice. For example, on page 0,
        // the list [A] becomes [免费音乐, A].
        if (index == 0 && (list.isEmpty() || !"免费音乐".equals(list.get(0).getName()))) {
            BgMusics.ItemsBean.ItemBean itemBean = new BgMusics.ItemsBean.ItemBean();
            itemBean.setId("0");
            itemBean.setName("免费音乐");
            itemBean.setScore("0");
            itemBean.setSize("3.9");
            itemBean.setUrl("");
            list.add(0, itemBean);
        }

        musicAdapter = new MusicAdapter(getActivity());
        musicAdapter.setMusicList(list);
        mRecyclerView.setAdapter(musicAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
    }

    public static BgmListFragment newInstance(int index, List<BgMusics.ItemsBean.ItemBean> list) {

        BgmListFragment fragment = new BgmListFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        // The list is cast to Serializable, so the caller must pass an implementation that is
        // serializable at runtime.
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so layout params from a container are not applied.
        View view = inflater.inflate(R.layout.fragment_dubbing_list, null);
        bindView(view);

        // Registers this fragment with the RxBus event bus before the list is built.
        RxBus.get().register(this);

        initView();
        return view;
    }
}
