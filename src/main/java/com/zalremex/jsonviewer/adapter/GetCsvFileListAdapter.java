/*
 * Shows JsonFileData items as item_recent_viewer rows with a case-insensitive name search. It
 * holds two lists: the full list passed in and the displayed list, which starts as the same object
 * and is replaced by filterList or by the Filter's results. Binding, getItemCount and the
 * positions passed to both OnItemClick callbacks all refer to the displayed list, which
 * getFilterJsonFileDataList returns, while searches always scan the full list.
 */
package com.zalremex.jsonviewer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.databinding.ItemRecentViewerBinding;
import com.zalremex.jsonviewer.listners.OnItemClick;
import com.zalremex.jsonviewer.modal.JsonFileData;
import com.zalremex.jsonviewer.utils.AppConstant;
import com.zalremex.jsonviewer.utils.TimeAgo;

import java.util.ArrayList;
import java.util.List;

public class GetCsvFileListAdapter extends RecyclerView.Adapter<GetCsvFileListAdapter.DataHolder> implements Filterable {

    /**
     * Highest position animated so far; starting at -1 lets row 0 animate on its first bind.
     */
    int lastPosition = -1;
    private List<JsonFileData> getJsonFileDataList;
    private List<JsonFileData> filterJsonFileDataList;
    private Context context;
    OnItemClick onItemClick;
    OnItemClick itemClick;
    private String file;

    public GetCsvFileListAdapter(Context context, List<JsonFileData> getJsonFileDataList, String file, OnItemClick onItemClick, OnItemClick itemClick) {
        this.getJsonFileDataList = getJsonFileDataList;
        // Both fields share the caller's list object until a filter result replaces the displayed
        // one.
        this.filterJsonFileDataList = getJsonFileDataList;
        this.file = file;
        this.onItemClick = onItemClick;
        this.itemClick = itemClick;
        this.context = context;
    }

    public List<JsonFileData> getProductList() {
        return getJsonFileDataList;
    }

    public List<JsonFileData> getFilterJsonFileDataList() {
        return filterJsonFileDataList;
    }

    /**
     * Only the displayed list changes, so a later empty query through getFilter still restores the
     * full list.
     */
    public void filterList(ArrayList<JsonFileData> filteredNames) {
        this.filterJsonFileDataList = filteredNames;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DataHolder(LayoutInflater.from(context).inflate(R.layout.item_recent_viewer, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder dataHolder, int position) {
        // Rows are filled only for positions 0 to 19; later positions are still counted by
        // getItemCount but bound with the row set to GONE, so with 25 items positions 20 to 24
        // exist but stay hidden.
        if (filterJsonFileDataList != null && position < 20) {
            dataHolder.binding.setData(filterJsonFileDataList.get(position));
            String updateTimeAgo = TimeAgo.DateDifference(filterJsonFileDataList.get(position).getUpdateTime());
            dataHolder.binding.txtDate.setText(updateTimeAgo);
            dataHolder.binding.txtSize.setText(AppConstant.getFileSize(filterJsonFileDataList.get(position).getSize()));
            dataHolder.binding.llMain.setVisibility(View.VISIBLE);
        } else {
            dataHolder.binding.llMain.setVisibility(View.GONE);
        }
        // Rows slide in only when reaching a new highest position: after rows 0 to 7 were bound,
        // lastPosition is 7, so scrolling back to row 3 shows no animation but row 8 does.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_right_animation);
            dataHolder.binding.llMain.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Trimming makes a blank query such as two spaces count as empty, which returns
                // the full list.
                String charString = charSequence.toString().trim();
                List<JsonFileData> filtered;
                if (charString.isEmpty()) {
                    filtered = getJsonFileDataList;
                } else {
                    ArrayList<JsonFileData> filteredList = new ArrayList<>();
                    for (JsonFileData name : getJsonFileDataList) {
                        if (name == null) continue;
                        // Matching lowercases both sides and tests for a substring, so the query
                        // json matches Data.JSON; null entries and entries without a name never
                        // match.
                        if (name.getFileName() != null && charString != null && name.getFileName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(name);
                            Log.d("File name", name.getFileName());
                        }
                    }
                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;

            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // performFiltering runs on a worker thread and this runs on the UI thread, so the
                // displayed list is swapped and redrawn only here.
                filterJsonFileDataList = (List<JsonFileData>) filterResults.values;
                notifyDataSetChanged();
            }

        };
    }

    @Override
    public int getItemCount() {
        return filterJsonFileDataList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ItemRecentViewerBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.imgOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being
                    // removed, and that value reaches the callback unchanged.
                    onItemClick.OnItemClick(getAdapterPosition());
                }
            });
            binding.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick.OnItemClick(getAdapterPosition());
                }
            });
        }
    }
}
