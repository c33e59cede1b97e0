/*
 * Lists the sticker resource packages found in the app's resource folder as a five-column grid of
 * thumbnails and hands the tapped item to an optional listener. scanResources turns each zip file
 * into a ResourceItem with derived names and paths. onViewCreated scans once for each view
 * creation, and the adapter only draws thumbnails. Nothing is unzipped here; each item just
 * carries the paths a caller needs.
 */
package com.cyranor.camera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.cameralibrary.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.binding.PreviewResourceBinding;
import resource.ResourceItem;

/**
 * 贴纸资源面板（布局 view_preview_resource）：列出应用文件目录 resource/ 下的资源包（zip），点选回调。
 */
public class PreviewResourceFragment extends Fragment {

    public interface OnResourceSelectedListener {
        void onResourceSelected(ResourceItem item);
    }

    private PreviewResourceBinding binding;
    private OnResourceSelectedListener onResourceSelected;

    /**
     * Can be set at any time: the click handler reads the field on each tap, so a listener set
     * after the view is built still works.
     */
    public void setOnResourceSelected(OnResourceSelectedListener listener) {
        this.onResourceSelected = listener;
    }

    /**
     * dir 下每个 .zip 是一个资源，解压目录为同名去掉扩展名的文件夹；按名字排序。
     */
    static List<ResourceItem> scanResources(File dir) {
        List<ResourceItem> items = new ArrayList<>();
        // The suffix check lowercases the name first, so both a.zip and a.ZIP match.
        File[] files = dir.listFiles((d, name) -> name.toLowerCase().endsWith(".zip"));
        // listFiles returns null when the folder is missing or is not a directory, which yields an
        // empty list rather than an error.
        if (files == null) {
            return items;
        }
        // File ordering compares paths, so items appear in path order.
        Arrays.sort(files);
        for (File file : files) {
            ResourceItem item = new ResourceItem();
            String fileName = file.getName();
            // Drops the last four characters, the .zip suffix: stars.zip gives the name stars, the
            // unzip folder dir/stars and the thumbnail dir/stars.png.
            item.name = fileName.substring(0, fileName.length() - 4);
            item.zipPath = file.getAbsolutePath();
            item.unzipFolder = new File(dir, item.name).getAbsolutePath();
            File thumb = new File(dir, item.name + ".png");
            // A missing thumbnail leaves thumbPath null, which the adapter shows as an empty
            // image.
            item.thumbPath = thumb.isFile() ? thumb.getAbsolutePath() : null;
            items.add(item);
        }
        return items;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = PreviewResourceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each view and the folder is rescanned, so zips added meanwhile
        // appear when the view is recreated.
        ResourceAdapter adapter = new ResourceAdapter();
        binding.previewResourceList.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        binding.previewResourceList.setAdapter(adapter);
        adapter.setList(scanResources(new File(requireContext().getFilesDir(), "resource")));
        adapter.setOnItemClickListener((a, v, position) -> {
            if (onResourceSelected != null) {
                onResourceSelected.onResourceSelected(adapter.getItem(position));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** 资源列表项（布局 item_preview_resource_view）。 */
    static class ResourceAdapter extends BaseQuickAdapter<ResourceItem, BaseViewHolder> {
        ResourceAdapter() {
            super(R.layout.item_preview_resource_view);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ResourceItem item) {
            // The else branch clears the image so that a recycled row does not keep the previous
            // item's thumbnail.
            if (item.thumbPath != null) {
                ((android.widget.ImageView) holder.getView(R.id.resource_thumb)).setImageURI(android.net.Uri.fromFile(new File(item.thumbPath)));
            } else {
                ((android.widget.ImageView) holder.getView(R.id.resource_thumb)).setImageDrawable(null);
            }
        }
    }
}
