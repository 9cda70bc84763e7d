/*
 * Maps each entry of a list the caller keeps and changes to one of two row kinds. getItemViewType
 * picks the kind from the entry's url, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder wires the clicks. The list is the caller's own object, not a copy, so after the
 * caller edits it the caller must call a notify method before the grid shows the change.
 */
package com.example.yinleme.zhuanzhuandashi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.bean.ImageToPdfBean;
import com.example.yinleme.zhuanzhuandashi.event.ImageToPadEvent;
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The picture grid of the image-to-GIF screen. It shows the caller's list as it stands: each picture with a delete
 * button, and the entry whose url is "" as the add tile. A tap on a picture goes to the click listener; the add tile
 * and the delete buttons post an ImageToPadEvent ("add", or "del" with the position).
 */
public class ImageToPdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the add tile; every other entry is drawn as a picture with TYPE_IMAGE.
     */
    public static final int TYPE_ADD = 1;
    private static final int TYPE_IMAGE = 0;

    private final Context context;
    /**
     * Held by reference: the adapter reads it on every count, type and bind call, so it must not
     * change between a change and the matching notify call.
     */
    private final List<ImageToPdfBean> list;
    /**
     * May stay null; then a tap on a picture does nothing.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ImageToPdfBean bean);
    }

    public ImageToPdfAdapter(Context context, List<ImageToPdfBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only an exact empty string makes the add tile; a null url gives false here and becomes a
        // picture row. For urls "a.jpg", "" the types are 0 and 1.
        return "".equals(list.get(position).url) ? TYPE_ADD : TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_ADD) {
            return new ViewHolder2(inflater.inflate(R.layout.item_image_to_pdf_add, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.item_image_to_pdf_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add tile binds no entry; its only job is to post "add".
        if (holder instanceof ViewHolder2) {
            holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new ImageToPadEvent("add")));
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageToPdfBean bean = list.get(position);
        viewHolder.itemView.setTag(bean);
        ImageLoadUtils.loadImage(bean.url, viewHolder.image, R.drawable.image_default);
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The bean is the one captured at bind time; rebinding the row replaces this
                // listener with one for the new entry.
                listener.onItemClick(bean);
            }
        });
        // The position is read at click time, not at bind time, so it follows rows that have moved
        // since binding; it is RecyclerView.NO_POSITION (-1) while the row is being removed.
        viewHolder.del.setOnClickListener(v ->
                EventBus.getDefault().post(new ImageToPadEvent("del", holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View del;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image_to_pdf_list_image);
            del = itemView.findViewById(R.id.item_image_to_pdf_list_del);
        }
    }

    /**
     * Has no views of its own; onBindViewHolder tells the add tile apart by this class.
     */
    public static class ViewHolder2 extends RecyclerView.ViewHolder {
        ViewHolder2(View itemView) {
            super(itemView);
        }
    }
}
