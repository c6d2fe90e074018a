/*
 * Renders the LabeledItem rows of an ItemChoiceListener2 dialog. Each row reuses the base
 * adapter's view, restyles its text1 TextView and replaces the text with DeviceProbe.formatLabel
 * applied to the item's id. The static accessors read the parent, its items and an item id, each
 * only when its own flag check passes; otherwise they return null or 0.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import luaj.lib.PlatformStrings;

class ColoredArrayAdapter extends ArrayAdapter {
    /**
     * Owning listener whose items array supplies the row data; it is read through getParent and
     * getItems, not directly.
     */
    final ItemChoiceListener2 parent;
    
    ColoredArrayAdapter(ItemChoiceListener2 p,Context context, LabeledItem[] items){
    	super(context,items);
    	this.parent = p;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView text = (TextView) ScriptStrings.findView(view,android.R.id.text1);
        if (text != null) {
            ScriptStrings.setTextAppearance(text,2131296258);
            // Only a non-null item whose position lies inside the parent's array gets a new label;
            // out-of-range or null entries keep the text the base adapter set.
            if (position >= 0 && position < getItems(getParent(this)).length &&
            		getItems(getParent(this)) [position] != null) {
                Strings.setText(text,DeviceProbe.formatLabel(getItemId(getItems(getParent(this))[position])));
            }
        }
        return view;
    }
    
    public static ItemChoiceListener2 getParent(Object o) {
		return RuntimeValueHelper.getFlag() < 0 ? ((ColoredArrayAdapter)o).parent : null;
	}
	
	public static int getItemId(Object i) {
		return PlatformStrings.getFlag() < 0 ? ((LabeledItem)i).id : 0;
	}
	
	public static LabeledItem[] getItems(Object o) {	
		return ConditionalStrings.count() > 0 ? ((ItemChoiceListener2)o).items : null;
	}
}
