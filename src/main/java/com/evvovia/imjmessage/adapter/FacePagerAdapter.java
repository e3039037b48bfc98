/*
 * Builds every page of the emoji panel up front and serves the pages to a ViewPager. The
 * constructor splits the face list into pages of 20, pads the last page with empty names and
 * appends a "<" delete cell to each page. Each page gets its own 7-column grid RecyclerView with a
 * FaceAdapter that reports to the shared listener. instantiateItem and destroyItem only add or
 * remove these prebuilt views.
 */
package com.evvovia.imjmessage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evvovia.imjmessage.R;
import com.evvovia.util.utils.FaceUtil;

import java.util.ArrayList;
import java.util.List;

public class FacePagerAdapter extends PagerAdapter {

    private List<View> pages;

    @SuppressLint("WrongConstant")
    public FacePagerAdapter(Context context, FaceAdapter.OnFaceClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        pages = new ArrayList<>();
        List<String> faces = FaceUtil.getFaces();
        //每个表情面板放20个表情，另加一个“删除键”。
        int pageSize = faces.size();
        // Example: 45 faces give 45 / 20 = 2 full pages. The remainder of 5 raises pageCount to 3,
        // and count = 3 * 20 - 45 = 15 empty names are appended, so 60 slots fill the pages
        // exactly.
        int pageCount = pageSize / 20;
        //如果刚好整除，则不添加空白表情
        if (pageSize % 20 > 0) {
            pageCount++;
            //计算页面空出来的位置，空出来的位置以空白表情占位
            int count = (pageCount * 20) - pageSize;
            for (int i = 0; i < count; i++) {
                faces.add("");
            }
        }
        // fm is the first face index of page i (0, 20, 40 and so on), so each page takes indexes
        // fm to fm + 19. The padding above keeps faces.get within range on the last page.
        for (int i = 0, fm = 0; i < pageCount; i++, fm += 20) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.layout_face_single_page, null, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 7, RecyclerView.VERTICAL, false));
            int to = fm + 20;
            List<String> names = new ArrayList<>();
            for (int n = fm; n < to; n++) {
                names.add(faces.get(n));
            }
            //每页最后一个位置加上删除键
            names.add("<");
            // With the delete cell added, each page holds 21 cells, which is three full rows in
            // the 7-column grid.
            recyclerView.setAdapter(new FaceAdapter(names, inflater, listener));
            pages.add(recyclerView);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the page stays in pages and is reused when it is instantiated
        // again.
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so comparing identities is
        // enough.
        return view == object;
    }
}
