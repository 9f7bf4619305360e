/*
 * Supplies an ExpandableListView with group header rows and child rows. Group headers are strings
 * shown with an arrow that reflects the expanded state, and child rows are built only for group
 * positions 0, 1 and 2, each with its own layout filled from PlatformChildModel fields. The caller
 * passes a list of group titles and a matching list of child lists, both indexed by group
 * position. Taps on item rows inside a child layout go through eventClick to an optional
 * OnTreeItemClickListener. Group views are recycled through a holder kept in the view tag, while
 * child views are rebuilt on every call.
 */
package com.raltevex.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltevex.lib_base.model.PlatformChildModel;
import com.raltevex.work.R;

import java.util.List;

/**
 * Adapter that pairs mGroupList.get(i) with mChildList.get(i) as the header and children of group
 * i. Child rendering is tied to group positions 0 to 2 in getChildView, so group order in the data
 * decides which layout each group gets.
 */
public class PlatformTreeAdapter extends BaseExpandableListAdapter {
    /**
     * Optional receiver for item taps. It stays null until setOnTreeItemClickListener is called,
     * and eventClick skips the callback while it is null.
     */
    private OnTreeItemClickListener mOnTreeItemClickListener;
    private final LayoutInflater inflater;
    /**
     * Group titles indexed by group position. getGroupCount takes its size, so this list decides
     * how many groups the list view asks for.
     */
    private final List<String> mGroupList;
    /**
     * Children per group, indexed the same way as mGroupList. It must have at least as many
     * entries as mGroupList, or getChildrenCount throws for the missing positions.
     */
    private final List<List<PlatformChildModel>> mChildList;

    /**
     * Callback for taps inside a child row. It receives the group position and the slot index of
     * the tapped item row within that layout.
     */
    public interface OnTreeItemClickListener {
        void onClick(int groupPosition, int childPosition);
    }

    /**
     * Can be called at any time, including after views are built. Listeners attached in
     * getChildView read this field only when a tap happens, so they use whichever listener is set
     * then.
     */
    public void setOnTreeItemClickListener(OnTreeItemClickListener mOnTreeItemClickListener) {
        this.mOnTreeItemClickListener = mOnTreeItemClickListener;
    }

    /**
     * Both lists are stored as passed, with no copy, so later changes the caller makes to them are
     * seen by this adapter. The inflater is taken from the given Context.
     */
    public PlatformTreeAdapter(Context mContext,
                               List<String> mGroupList,
                               List<List<PlatformChildModel>> mChildList) {
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
        // The system service is returned as Object and must be cast. The inflater is created once
        // here and reused for every group and child view.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws IndexOutOfBoundsException if mChildList has no entry for groupPosition.
        return mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the model at the given indices without checking bounds. getChildView reads the
        // same element directly from mChildList.
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is its position, so group 2 has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the sum of the two positions. For example, group 2 with child 3 gives id
        // 5.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Reports ids as stable to the list view, which then relies on getGroupId and getChildId
        // to track rows across data changes.
        return true;
    }

    /**
     * Reuses convertView when the list view passes one back. The holder saved in its tag avoids
     * calling findViewById again, and only the title and arrow are refreshed.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();

            // With a null root, the inflater does not apply the layout's own root layout params.
            // The list view supplies params when it adds the row.
            convertView = inflater.inflate(R.layout.layout_platform_group, null);

            holder.mTvTitle = convertView.findViewById(R.id.mTvTitle);
            holder.mIvIndex = convertView.findViewById(R.id.mIvIndex);

            // Stores the holder so a recycled group view can be cast back to GroupViewHolder on a
            // later call. Any convertView passed in here must come from this method.
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.mTvTitle.setText(mGroupList.get(groupPosition));
        // When expanded, the arrow uses img_arrow_top, and when collapsed it uses img_arrow_right.
        // It is set on every call, so a recycled view never keeps the state of the group it showed
        // before.
        holder.mIvIndex.setImageResource(isExpanded ? R.drawable.img_arrow_top : R.drawable.img_arrow_right);

        return convertView;
    }

    /**
     * Builds a child row in two passes. The first switch inflates the group's layout, fills a
     * fresh holder and wires the click rows. The second switch copies model fields into those
     * views. For a group position other than 0, 1 or 2, neither switch matches and the incoming
     * convertView is returned unchanged, which may be null. The passed-in convertView is never
     * reused for positions 0 to 2.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new holder is made on every call and never stored in a tag, so it lives only for this
        // method. Fields that the chosen layout does not use stay null.
        ChildViewHolder holder = new ChildViewHolder();

        // Each group has its own fixed child layout, inflated anew every time
        switch (groupPosition) {
            // Group 0 layout has one title and five icon/text pairs, slots 0 to 4. Only these
            // holder fields are set here, and the second switch reads exactly these.
            case 0:
                convertView = inflater.inflate(R.layout.layout_platform_business, null);

                holder.mTvTitle0 = convertView.findViewById(R.id.mTvTitle0);
                holder.mIvIcon0 = convertView.findViewById(R.id.mIvIcon0);
                holder.mTvText0 = convertView.findViewById(R.id.mTvText0);
                holder.mIvIcon1 = convertView.findViewById(R.id.mIvIcon1);
                holder.mTvText1 = convertView.findViewById(R.id.mTvText1);
                holder.mIvIcon2 = convertView.findViewById(R.id.mIvIcon2);
                holder.mTvText2 = convertView.findViewById(R.id.mTvText2);
                holder.mIvIcon3 = convertView.findViewById(R.id.mIvIcon3);
                holder.mTvText3 = convertView.findViewById(R.id.mTvText3);
                holder.mIvIcon4 = convertView.findViewById(R.id.mIvIcon4);
                holder.mTvText4 = convertView.findViewById(R.id.mTvText4);

                // Each item row reports its own fixed slot number, not childPosition. For example,
                // tapping the row mLLItem3 in group 0 calls onClick(0, 3), whichever child of
                // group 0 this view shows. The lambda captures groupPosition from this call.
                convertView.findViewById(R.id.mLLItem0).setOnClickListener(v -> eventClick(groupPosition, 0));
                convertView.findViewById(R.id.mLLItem1).setOnClickListener(v -> eventClick(groupPosition, 1));
                convertView.findViewById(R.id.mLLItem2).setOnClickListener(v -> eventClick(groupPosition, 2));
                convertView.findViewById(R.id.mLLItem3).setOnClickListener(v -> eventClick(groupPosition, 3));
                convertView.findViewById(R.id.mLLItem4).setOnClickListener(v -> eventClick(groupPosition, 4));
                break;

            // Group 1 layout has one title and seven icon/text pairs, slots 0 to 6, all looked up
            // by the same ids as group 0.
            case 1:
                convertView = inflater.inflate(R.layout.layout_platform_customer, null);

                holder.mTvTitle0 = convertView.findViewById(R.id.mTvTitle0);
                holder.mIvIcon0 = convertView.findViewById(R.id.mIvIcon0);
                holder.mTvText0 = convertView.findViewById(R.id.mTvText0);
                holder.mIvIcon1 = convertView.findViewById(R.id.mIvIcon1);
                holder.mTvText1 = convertView.findViewById(R.id.mTvText1);
                holder.mIvIcon2 = convertView.findViewById(R.id.mIvIcon2);
                holder.mTvText2 = convertView.findViewById(R.id.mTvText2);
                holder.mIvIcon3 = convertView.findViewById(R.id.mIvIcon3);
                holder.mTvText3 = convertView.findViewById(R.id.mTvText3);
                holder.mIvIcon4 = convertView.findViewById(R.id.mIvIcon4);
                holder.mTvText4 = convertView.findViewById(R.id.mTvText4);
                holder.mIvIcon5 = convertView.findViewById(R.id.mIvIcon5);
                holder.mTvText5 = convertView.findViewById(R.id.mTvText5);
                holder.mIvIcon6 = convertView.findViewById(R.id.mIvIcon6);
                holder.mTvText6 = convertView.findViewById(R.id.mTvText6);

                // Seven tap targets, slots 0 to 6, matching the seven pairs bound below for group
                // 1.
                convertView.findViewById(R.id.mLLItem0).setOnClickListener(v -> eventClick(groupPosition, 0));
                convertView.findViewById(R.id.mLLItem1).setOnClickListener(v -> eventClick(groupPosition, 1));
                convertView.findViewById(R.id.mLLItem2).setOnClickListener(v -> eventClick(groupPosition, 2));
                convertView.findViewById(R.id.mLLItem3).setOnClickListener(v -> eventClick(groupPosition, 3));
                convertView.findViewById(R.id.mLLItem4).setOnClickListener(v -> eventClick(groupPosition, 4));
                convertView.findViewById(R.id.mLLItem5).setOnClickListener(v -> eventClick(groupPosition, 5));
                convertView.findViewById(R.id.mLLItem6).setOnClickListener(v -> eventClick(groupPosition, 6));
                break;

            // Group 2 layout has three titles and twenty icon/text pairs, slots 0 to 19, so it is
            // the only case that fills mTvTitle1, mTvTitle2 and slots 7 to 19.
            case 2:
                convertView = inflater.inflate(R.layout.layout_platform_office, null);

                holder.mTvTitle0 = convertView.findViewById(R.id.mTvTitle0);
                holder.mTvTitle1 = convertView.findViewById(R.id.mTvTitle1);
                holder.mTvTitle2 = convertView.findViewById(R.id.mTvTitle2);
                holder.mIvIcon0 = convertView.findViewById(R.id.mIvIcon0);
                holder.mTvText0 = convertView.findViewById(R.id.mTvText0);
                holder.mIvIcon1 = convertView.findViewById(R.id.mIvIcon1);
                holder.mTvText1 = convertView.findViewById(R.id.mTvText1);
                holder.mIvIcon2 = convertView.findViewById(R.id.mIvIcon2);
                holder.mTvText2 = convertView.findViewById(R.id.mTvText2);
                holder.mIvIcon3 = convertView.findViewById(R.id.mIvIcon3);
                holder.mTvText3 = convertView.findViewById(R.id.mTvText3);
                holder.mIvIcon4 = convertView.findViewById(R.id.mIvIcon4);
                holder.mTvText4 = convertView.findViewById(R.id.mTvText4);
                holder.mIvIcon5 = convertView.findViewById(R.id.mIvIcon5);
                holder.mTvText5 = convertView.findViewById(R.id.mTvText5);
                holder.mIvIcon6 = convertView.findViewById(R.id.mIvIcon6);
                holder.mTvText6 = convertView.findViewById(R.id.mTvText6);
                holder.mIvIcon7 = convertView.findViewById(R.id.mIvIcon7);
                holder.mTvText7 = convertView.findViewById(R.id.mTvText7);
                holder.mIvIcon8 = convertView.findViewById(R.id.mIvIcon8);
                holder.mTvText8 = convertView.findViewById(R.id.mTvText8);
                holder.mIvIcon9 = convertView.findViewById(R.id.mIvIcon9);
                holder.mTvText9 = convertView.findViewById(R.id.mTvText9);
                holder.mIvIcon10 = convertView.findViewById(R.id.mIvIcon10);
                holder.mTvText10 = convertView.findViewById(R.id.mTvText10);
                holder.mIvIcon11 = convertView.findViewById(R.id.mIvIcon11);
                holder.mTvText11 = convertView.findViewById(R.id.mTvText11);
                holder.mIvIcon12 = convertView.findViewById(R.id.mIvIcon12);
                holder.mTvText12 = convertView.findViewById(R.id.mTvText12);
                holder.mIvIcon13 = convertView.findViewById(R.id.mIvIcon13);
                holder.mTvText13 = convertView.findViewById(R.id.mTvText13);
                holder.mIvIcon14 = convertView.findViewById(R.id.mIvIcon14);
                holder.mTvText14 = convertView.findViewById(R.id.mTvText14);
                holder.mIvIcon15 = convertView.findViewById(R.id.mIvIcon15);
                holder.mTvText15 = convertView.findViewById(R.id.mTvText15);
                holder.mIvIcon16 = convertView.findViewById(R.id.mIvIcon16);
                holder.mTvText16 = convertView.findViewById(R.id.mTvText16);
                holder.mIvIcon17 = convertView.findViewById(R.id.mIvIcon17);
                holder.mTvText17 = convertView.findViewById(R.id.mTvText17);
                holder.mIvIcon18 = convertView.findViewById(R.id.mIvIcon18);
                holder.mTvText18 = convertView.findViewById(R.id.mTvText18);
                holder.mIvIcon19 = convertView.findViewById(R.id.mIvIcon19);
                holder.mTvText19 = convertView.findViewById(R.id.mTvText19);

                // Twenty tap targets. Tapping mLLItem19 reports onClick(2, 19).
                convertView.findViewById(R.id.mLLItem0).setOnClickListener(v -> eventClick(groupPosition, 0));
                convertView.findViewById(R.id.mLLItem1).setOnClickListener(v -> eventClick(groupPosition, 1));
                convertView.findViewById(R.id.mLLItem2).setOnClickListener(v -> eventClick(groupPosition, 2));
                convertView.findViewById(R.id.mLLItem3).setOnClickListener(v -> eventClick(groupPosition, 3));
                convertView.findViewById(R.id.mLLItem4).setOnClickListener(v -> eventClick(groupPosition, 4));
                convertView.findViewById(R.id.mLLItem5).setOnClickListener(v -> eventClick(groupPosition, 5));
                convertView.findViewById(R.id.mLLItem6).setOnClickListener(v -> eventClick(groupPosition, 6));
                convertView.findViewById(R.id.mLLItem7).setOnClickListener(v -> eventClick(groupPosition, 7));
                convertView.findViewById(R.id.mLLItem8).setOnClickListener(v -> eventClick(groupPosition, 8));
                convertView.findViewById(R.id.mLLItem9).setOnClickListener(v -> eventClick(groupPosition, 9));
                convertView.findViewById(R.id.mLLItem10).setOnClickListener(v -> eventClick(groupPosition, 10));
                convertView.findViewById(R.id.mLLItem11).setOnClickListener(v -> eventClick(groupPosition, 11));
                convertView.findViewById(R.id.mLLItem12).setOnClickListener(v -> eventClick(groupPosition, 12));
                convertView.findViewById(R.id.mLLItem13).setOnClickListener(v -> eventClick(groupPosition, 13));
                convertView.findViewById(R.id.mLLItem14).setOnClickListener(v -> eventClick(groupPosition, 14));
                convertView.findViewById(R.id.mLLItem15).setOnClickListener(v -> eventClick(groupPosition, 15));
                convertView.findViewById(R.id.mLLItem16).setOnClickListener(v -> eventClick(groupPosition, 16));
                convertView.findViewById(R.id.mLLItem17).setOnClickListener(v -> eventClick(groupPosition, 17));
                convertView.findViewById(R.id.mLLItem18).setOnClickListener(v -> eventClick(groupPosition, 18));
                convertView.findViewById(R.id.mLLItem19).setOnClickListener(v -> eventClick(groupPosition, 19));
                break;
        }
        // The binding switch must use the same case split as the inflate switch above. Each case
        // reads only the holder fields its layout filled, because any other field is still null.
        switch (groupPosition) {
            case 0:
                // Reads the model at the requested child position. The eventIcon fields are passed
                // to setImageResource, so they must hold drawable resource ids. The title and
                // eventText fields go to setText.
                holder.mTvTitle0.setText(mChildList.get(groupPosition).get(childPosition).title0);

                holder.mIvIcon0.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon0);
                holder.mTvText0.setText(mChildList.get(groupPosition).get(childPosition).eventText0);
                holder.mIvIcon1.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon1);
                holder.mTvText1.setText(mChildList.get(groupPosition).get(childPosition).eventText1);
                holder.mIvIcon2.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon2);
                holder.mTvText2.setText(mChildList.get(groupPosition).get(childPosition).eventText2);
                holder.mIvIcon3.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon3);
                holder.mTvText3.setText(mChildList.get(groupPosition).get(childPosition).eventText3);
                holder.mIvIcon4.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon4);
                holder.mTvText4.setText(mChildList.get(groupPosition).get(childPosition).eventText4);
                break;

            case 1:
                // Binds title0 and event slots 0 to 6, the same set found for group 1 in the first
                // switch.
                holder.mTvTitle0.setText(mChildList.get(groupPosition).get(childPosition).title0);

                holder.mIvIcon0.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon0);
                holder.mTvText0.setText(mChildList.get(groupPosition).get(childPosition).eventText0);
                holder.mIvIcon1.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon1);
                holder.mTvText1.setText(mChildList.get(groupPosition).get(childPosition).eventText1);
                holder.mIvIcon2.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon2);
                holder.mTvText2.setText(mChildList.get(groupPosition).get(childPosition).eventText2);
                holder.mIvIcon3.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon3);
                holder.mTvText3.setText(mChildList.get(groupPosition).get(childPosition).eventText3);
                holder.mIvIcon4.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon4);
                holder.mTvText4.setText(mChildList.get(groupPosition).get(childPosition).eventText4);
                holder.mIvIcon5.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon5);
                holder.mTvText5.setText(mChildList.get(groupPosition).get(childPosition).eventText5);
                holder.mIvIcon6.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon6);
                holder.mTvText6.setText(mChildList.get(groupPosition).get(childPosition).eventText6);
                break;

            case 2:
                // Only group 2 uses title1 and title2, and only its layout has views for them.
                holder.mTvTitle0.setText(mChildList.get(groupPosition).get(childPosition).title0);
                holder.mTvTitle1.setText(mChildList.get(groupPosition).get(childPosition).title1);
                holder.mTvTitle2.setText(mChildList.get(groupPosition).get(childPosition).title2);

                // Binds event slots 0 to 19. The model must provide eventIcon and eventText values
                // for all twenty, since each icon value is passed straight to setImageResource.
                holder.mIvIcon0.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon0);
                holder.mTvText0.setText(mChildList.get(groupPosition).get(childPosition).eventText0);
                holder.mIvIcon1.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon1);
                holder.mTvText1.setText(mChildList.get(groupPosition).get(childPosition).eventText1);
                holder.mIvIcon2.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon2);
                holder.mTvText2.setText(mChildList.get(groupPosition).get(childPosition).eventText2);
                holder.mIvIcon3.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon3);
                holder.mTvText3.setText(mChildList.get(groupPosition).get(childPosition).eventText3);
                holder.mIvIcon4.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon4);
                holder.mTvText4.setText(mChildList.get(groupPosition).get(childPosition).eventText4);
                holder.mIvIcon5.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon5);
                holder.mTvText5.setText(mChildList.get(groupPosition).get(childPosition).eventText5);
                holder.mIvIcon6.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon6);
                holder.mTvText6.setText(mChildList.get(groupPosition).get(childPosition).eventText6);
                holder.mIvIcon7.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon7);
                holder.mTvText7.setText(mChildList.get(groupPosition).get(childPosition).eventText7);
                holder.mIvIcon8.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon8);
                holder.mTvText8.setText(mChildList.get(groupPosition).get(childPosition).eventText8);
                holder.mIvIcon9.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon9);
                holder.mTvText9.setText(mChildList.get(groupPosition).get(childPosition).eventText9);
                holder.mIvIcon10.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon10);
                holder.mTvText10.setText(mChildList.get(groupPosition).get(childPosition).eventText10);
                holder.mIvIcon11.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon11);
                holder.mTvText11.setText(mChildList.get(groupPosition).get(childPosition).eventText11);
                holder.mIvIcon12.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon12);
                holder.mTvText12.setText(mChildList.get(groupPosition).get(childPosition).eventText12);
                holder.mIvIcon13.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon13);
                holder.mTvText13.setText(mChildList.get(groupPosition).get(childPosition).eventText13);
                holder.mIvIcon14.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon14);
                holder.mTvText14.setText(mChildList.get(groupPosition).get(childPosition).eventText14);
                holder.mIvIcon15.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon15);
                holder.mTvText15.setText(mChildList.get(groupPosition).get(childPosition).eventText15);
                holder.mIvIcon16.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon16);
                holder.mTvText16.setText(mChildList.get(groupPosition).get(childPosition).eventText16);
                holder.mIvIcon17.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon17);
                holder.mTvText17.setText(mChildList.get(groupPosition).get(childPosition).eventText17);
                holder.mIvIcon18.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon18);
                holder.mTvText18.setText(mChildList.get(groupPosition).get(childPosition).eventText18);
                holder.mIvIcon19.setImageResource(mChildList.get(groupPosition).get(childPosition).eventIcon19);
                holder.mTvText19.setText(mChildList.get(groupPosition).get(childPosition).eventText19);
                break;
        }
        // Returns the freshly inflated layout for groups 0 to 2, or the untouched convertView for
        // any other group.
        return convertView;
    }

    /**
     * Shared entry point for every item-row click. It forwards to the listener only when one is
     * set, so taps before setOnTreeItemClickListener are dropped quietly.
     */
    private void eventClick(int groupPosition, int childPosition) {
        if (mOnTreeItemClickListener != null) {
            mOnTreeItemClickListener.onClick(groupPosition, childPosition);
        }
    }

    /**
     * Every child reports itself as selectable, for any group and child position.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the two views of a group row so recycled group views skip findViewById. It is kept in
     * the row's tag by getGroupView.
     */
    static class GroupViewHolder {
        public TextView mTvTitle;
        public ImageView mIvIndex;
    }

    /**
     * Holds the views of any of the three child layouts. Each layout fills only its own subset:
     * group 0 uses title0 and slots 0 to 4, group 1 uses title0 and slots 0 to 6, and group 2 uses
     * all three titles and slots 0 to 19.
     */
    static class ChildViewHolder {
        public TextView mTvTitle0;
        public TextView mTvTitle1;
        public TextView mTvTitle2;

        /**
         * Icon and text fields come in pairs with the same slot number. Each pair matches the
         * mIvIcon and mTvText ids in the layouts and the eventIcon and eventText fields of the
         * model.
         */
        public ImageView mIvIcon0;
        public TextView mTvText0;
        public ImageView mIvIcon1;
        public TextView mTvText1;
        public ImageView mIvIcon2;
        public TextView mTvText2;
        public ImageView mIvIcon3;
        public TextView mTvText3;
        public ImageView mIvIcon4;
        public TextView mTvText4;
        public ImageView mIvIcon5;
        public TextView mTvText5;
        public ImageView mIvIcon6;
        public TextView mTvText6;
        public ImageView mIvIcon7;
        public TextView mTvText7;
        public ImageView mIvIcon8;
        public TextView mTvText8;
        public ImageView mIvIcon9;
        public TextView mTvText9;
        public ImageView mIvIcon10;
        public TextView mTvText10;
        public ImageView mIvIcon11;
        public TextView mTvText11;
        public ImageView mIvIcon12;
        public TextView mTvText12;
        public ImageView mIvIcon13;
        public TextView mTvText13;
        public ImageView mIvIcon14;
        public TextView mTvText14;
        public ImageView mIvIcon15;
        public TextView mTvText15;
        public ImageView mIvIcon16;
        public TextView mTvText16;
        public ImageView mIvIcon17;
        public TextView mTvText17;
        public ImageView mIvIcon18;
        public TextView mTvText18;
        public ImageView mIvIcon19;
        public TextView mTvText19;
    }
}
