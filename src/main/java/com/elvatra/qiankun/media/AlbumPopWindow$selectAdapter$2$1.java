/*
 * Adapter for the album list rows. Each row shows an album's cover, name and item count, and the
 * row root passes clicks to its view holder.
 */
package com.elvatra.qiankun.media;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.SelectAdapter;
import com.elvatra.qiankun.media.databinding.MediaPopLayoutItemBinding;

import app.core.Album;
import app.core.ImageLoader;

public final class AlbumPopWindow$selectAdapter$2$1 extends SelectAdapter.SimpleSelectAdapter
{

  public AlbumPopWindow$selectAdapter$2$1()
  {
    super(0);
  }

  @Override
  public int getLayoutId(int viewType)
  {
    return R.layout.media_pop_layout_item;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    BaseViewHolder viewHolder = (BaseViewHolder)holder;
    MediaPopLayoutItemBinding binding = MediaPopLayoutItemBinding.bind(viewHolder.itemView);
    // For a null item the cover and texts are skipped, but the click listener below is still
    // attached.
    Album item = (Album)getItem(position);
    if (item != null)
    {
      // String.valueOf turns a null contentUri into the text "null" instead of throwing.
      ImageLoader.loadImageWithDefault(viewHolder.getItemContext(), String.valueOf(item.contentUri), binding.icon, 0, 24);

      binding.text1.setText(item.name);
      // The count is formatted into the media_count string with the row's own context.
      binding.text2.setText((CharSequence)viewHolder.getItemContext().getString(R.string.media_count, new Object[] {
        Integer.valueOf(item.count)
      }));
    }

    binding.getRoot().setOnClickListener(viewHolder);
  }

}
