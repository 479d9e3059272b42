/*
 * Binds Notice entries into a list row showing date, title and content, and marks which notices
 * have not yet been opened. The opened set is a list of Notice objects holding only ids, persisted
 * under the key "noticeId" through ObjectUtils. Each bind reloads that list, so the marker
 * reflects the latest saved state. Tapping a row routes to the detail path with the notice
 * attached. Once the route is found, the notice id is pushed to the front of that list, the list
 * is capped in size, and it is saved again.
 */
package com.brisaria.qctorg.mine.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.ListBaseAdapter;
import com.brisaria.qctorg.common.holder.SuperViewHolder;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.mine.model.bean.Notice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MassageAdapter extends ListBaseAdapter<Notice> {

    private Context context;
    /**
     * Opened-notice ids loaded from storage; the field is replaced on every bind and read by the
     * click callbacks, which append to whatever list is current when they run.
     */
    private List<Notice> noticeId = new ArrayList<>();

    public MassageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_massage;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView type = holder.getView(R.id.item_massage_type);
        TextView time = holder.getView(R.id.item_massage_time);
        TextView msg = holder.getView(R.id.item_massage_msg);
        View seeView = holder.getView(R.id.item_massage_see);

        Notice notice = getDataList().get(position);

        //时间转换
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // A creation time of 0 is shown as empty text; any other long millisecond value goes
        // straight to format, which accepts a Number.
        time.setText(notice.getCreTime() == 0 ? "" : sdf.format(notice.getCreTime()));
        //信息类型
        type.setText(notice.getTitle());
        //信息内容
        msg.setText(notice.getContent());

        // Reload the saved list on each bind; a null result is replaced with an empty list so the
        // checks below never see null.
        noticeId = (List<Notice>) ObjectUtils.getListObject(new Notice(), "noticeId");
        if (noticeId == null) {
            noticeId = new ArrayList<>();
        }

        // Net effect: the see view is hidden if this notice id is in the saved list and shown
        // otherwise. For example, saved ids [7, 3] with notice 3 set VISIBLE on 7, then INVISIBLE
        // and break on 3.
        if (noticeId.size() > 0) {
            for (Notice notice2 : noticeId) {
                if (notice2.getNoticeId() != notice.getNoticeId()) {
                    seeView.setVisibility(View.VISIBLE);
                } else {
                    seeView.setVisibility(View.INVISIBLE);
                    break;
                }
            }
        } else {
            seeView.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Route to the detail screen with the Notice as a Serializable extra; the opened
                // mark is recorded in onFound, not on arrival.
                ARouter.getInstance().build("/qctorg/massagedetail")
                        .withSerializable("notice", notice)
                        .navigation(context, new NavigationCallback() {
                            @Override
                            public void onFound(Postcard postcard) {
                                //查看
                                boolean isRead = false;
                                // Skip an id that is already present, so the saved list holds no
                                // duplicates.
                                for (Notice n : noticeId) {
                                    if (n.getNoticeId() == notice.getNoticeId()) {
                                        isRead = true;
                                        break;
                                    }
                                }

                                if (!isRead) {
                                    Notice notice2 = new Notice();
                                    notice2.setNoticeId(notice.getNoticeId());
                                    // The newest id goes first, so trimming keeps the most recent
                                    // ones; once the list exceeds 100 entries it is cut to its
                                    // first 99.
                                    noticeId.add(0, notice2);
                                    if (noticeId.size() > 100) {
                                        noticeId = new ArrayList<>(noticeId.subList(0, 99));
                                    }

                                    // Save failures are only printed; the in-memory list keeps the
                                    // new id until the next bind reloads it from storage.
                                    try {
                                        ObjectUtils.saveObject(noticeId, "noticeId");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }

                            @Override
                            public void onLost(Postcard postcard) {

                            }

                            @Override
                            public void onArrival(Postcard postcard) {

                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {

                            }
                        });

            }
        });
    }
}
