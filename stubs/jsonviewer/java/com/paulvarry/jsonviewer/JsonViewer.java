/*
 * Stand-in for com.paulvarry.jsonviewer.JsonViewer, a third-party JSON tree view that no package
 * registry serves. Written from the app's calls only: a vertical LinearLayout that shows a
 * JSONObject or JSONArray as a tree. Each object/array is a clickable row that opens or closes its
 * indented children; leaves read "key": value, with string values in the colour given to
 * setTextColorString. The top level starts open and nested nodes start closed; expandJson opens
 * every node, collapseJson closes every nested node and keeps the top level open. Plain views only,
 * no resources.
 */
package com.paulvarry.jsonviewer;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonViewer extends LinearLayout {

    private final List<Node> nodes = new ArrayList<>();
    private final List<TextView> stringLeaves = new ArrayList<>();
    private int stringColor = Color.rgb(0x2E, 0x7D, 0x32);

    public JsonViewer(Context context) {
        this(context, null);
    }

    public JsonViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setJson(JSONObject json) {
        show(json);
    }

    public void setJson(JSONArray json) {
        show(json);
    }

    public void expandJson() {
        for (Node node : nodes) node.setOpen(true);
    }

    public void collapseJson() {
        for (Node node : nodes) node.setOpen(node.depth == 0);
    }

    public void setTextColorString(int color) {
        stringColor = color;
        for (TextView leaf : stringLeaves) paintString(leaf);
    }

    private void show(Object json) {
        removeAllViews();
        nodes.clear();
        stringLeaves.clear();
        addValue(this, null, json, 0);
    }

    /** Adds one entry (a leaf row, or a node block) for value under key to parent. */
    private void addValue(LinearLayout parent, String key, Object value, int depth) {
        String prefix = key == null ? "" : key + ": ";
        if (value instanceof JSONObject || value instanceof JSONArray) {
            parent.addView(new Node(prefix, value, depth).block);
            return;
        }
        TextView leaf = text(prefix + (value instanceof String ? "\"" + value + "\"" : String.valueOf(value)));
        if (value instanceof String) {
            leaf.setTag(prefix.length());
            stringLeaves.add(leaf);
            paintString(leaf);
        }
        parent.addView(leaf);
    }

    /** Colours the value part of a string leaf; its tag holds where the value starts. */
    private void paintString(TextView leaf) {
        SpannableString text = new SpannableString(leaf.getText().toString());
        text.setSpan(new ForegroundColorSpan(stringColor), (Integer) leaf.getTag(), text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        leaf.setText(text);
    }

    private TextView text(String s) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setTextSize(14);
        return view;
    }

    /** An object or array: a toggle row, its indented children, and a closing bracket row. */
    private final class Node {
        final int depth;
        final LinearLayout block = new LinearLayout(getContext());
        final LinearLayout children = new LinearLayout(getContext());
        final TextView row;
        final TextView closer;
        final String prefix;
        final String open;
        final String close;
        final int count;

        Node(String prefix, Object value, int depth) {
            this.prefix = prefix;
            this.depth = depth;
            boolean isObject = value instanceof JSONObject;
            open = isObject ? "{" : "[";
            close = isObject ? "}" : "]";
            block.setOrientation(VERTICAL);
            children.setOrientation(VERTICAL);
            children.setPadding((int) (16 * getResources().getDisplayMetrics().density), 0, 0, 0);
            if (isObject) {
                JSONObject object = (JSONObject) value;
                count = object.length();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    addValue(children, "\"" + key + "\"", object.opt(key), depth + 1);
                }
            } else {
                JSONArray array = (JSONArray) value;
                count = array.length();
                for (int i = 0; i < count; i++) addValue(children, String.valueOf(i), array.opt(i), depth + 1);
            }
            row = text("");
            row.setClickable(true);
            row.setOnClickListener(v -> setOpen(children.getVisibility() != VISIBLE));
            closer = text(close);
            block.addView(row);
            block.addView(children);
            block.addView(closer);
            nodes.add(this);
            setOpen(depth == 0);
        }

        void setOpen(boolean isOpen) {
            children.setVisibility(isOpen ? VISIBLE : GONE);
            closer.setVisibility(isOpen ? VISIBLE : GONE);
            row.setText(isOpen ? prefix + open
                    : prefix + open + "\u2026" + close + " (" + count + (count == 1 ? " item)" : " items)"));
        }
    }
}
