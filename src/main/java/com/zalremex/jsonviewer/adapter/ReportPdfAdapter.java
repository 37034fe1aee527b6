/*
 * Shows PDFModel items as report_pdf_item rows with name, date and time, file size and a date
 * header. The header shows on the first row and, on later rows, only when AppConstant.getTime
 * returns false for this item's and the previous item's long timestamps, so grouping follows the
 * list's order. The options icon and the open button report the same adapter position to one
 * OnItemClick, so the receiver cannot tell which was tapped.
 */
package com.zalremex.jsonviewer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.databinding.ReportPdfItemBinding;
import com.zalremex.jsonviewer.listners.OnItemClick;
import com.zalremex.jsonviewer.modal.PDFModel;
import com.zalremex.jsonviewer.utils.AppConstant;

import java.util.ArrayList;

public class ReportPdfAdapter extends RecyclerView.Adapter<ReportPdfAdapter.DataHolder> {
    /**
     * Highest position animated so far; the initial -1 lets row 0 animate on its first bind.
     */
    int lastPosition = -1;
    Context context;
    ArrayList<PDFModel> fileList;
    OnItemClick itemOpenDialog;
    LayoutInflater inflater;

    public ReportPdfAdapter(Context activity, ArrayList<PDFModel> mPdfReportsArrayList, OnItemClick onItemClick) {
        this.context = activity;
        // The list is kept by reference, so the caller's edits show here after a notify call.
        this.fileList = mPdfReportsArrayList;
        this.itemOpenDialog = onItemClick;
        // Built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(activity);

    }

    @NonNull
    @Override
    public ReportPdfAdapter.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.report_pdf_item, parent, false);
        return new ReportPdfAdapter.DataHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportPdfAdapter.DataHolder holder, int position) {
        holder.binding.txtName.setText(fileList.get(position).getName());
        holder.binding.txtDate.setText(fileList.get(position).getDateAndTime());
        holder.binding.txtSize.setText(AppConstant.getFileSize(fileList.get(position).size));
        holder.binding.time.setText(fileList.get(position).getDate());
        if (position == 0)
            holder.binding.time.setVisibility(View.VISIBLE);
        else {
            // For position 5 this compares items 5 and 4; the header stays hidden when getTime
            // returns true.
            if (AppConstant.getTime(fileList.get(position).getDateAndTimeALong(), fileList.get(position - 1).getDateAndTimeALong()))
                holder.binding.time.setVisibility(View.GONE);
            else
                holder.binding.time.setVisibility(View.VISIBLE);
        }

        // Only a new highest position animates, so scrolling back over rows already bound does not
        // replay the slide.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_right_animation);
            holder.binding.llMain.startAnimation(animation);
            lastPosition = position;
        }


    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ReportPdfItemBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.imgOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemOpenDialog.OnItemClick(getAdapterPosition());
                }
            });
            binding.openPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemOpenDialog.OnItemClick(getAdapterPosition());
                }
            });
        }


    }
}
