/*
 * Supplies a list of Affir items to the base adapter, which binds each row with the row_affir_item
 * layout. Tapping a row's card flips that item's selected flag.
 */
package com.torrilix.affapp.adapter;

import androidx.annotation.NonNull;

import com.torrilix.affapp.R;
import com.torrilix.affapp.base.BaseAdapter;
import com.torrilix.affapp.databinding.RowAffirItemBinding;
import com.torrilix.affapp.model.Affir;

import java.util.List;

public class AffirAdapter extends BaseAdapter {
    /**
     * The list reference is kept as given, so changes the caller makes to that list show up here.
     */
    List<Affir> affirList;

    public AffirAdapter(List<Affir> affirList) {
        this.affirList = affirList;
    }

    @Override
    public Object getDataAtPosition(int position) {
        return affirList.get(position);
    }

    @Override
    public int getItemCount() {
        return affirList.size();
    }

    /**
     * Marks the first two items as selected. The list needs at least two items, otherwise get(1)
     * throws IndexOutOfBoundsException.
     */
    public void setDefaultSelectedAsTwo()
    {
        affirList.get(0).setSelected(true);
        affirList.get(1).setSelected(true);
        notifyDataSetChanged();
    }
    public List<Affir> getAffirList() {
        return affirList;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder,position );
        ((RowAffirItemBinding) holder.getBinding()).cardAffir.setOnClickListener(v->{
            Affir mAffir = affirList.get(position);
            if(mAffir!=null)
                mAffir.setSelected(!mAffir.isSelected());
        });
    }

    public void setAffirList(List<Affir> affirList) {
        // Replaces the list reference and redraws all rows.
        this.affirList = affirList;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutIdForType(int viewType) {
        return R.layout.row_affir_item;
    }


}
