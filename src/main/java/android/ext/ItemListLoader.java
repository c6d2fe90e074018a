package android.ext;

import android.view.View;
import java.util.List;

// Toolbar action that loads a list of items into the service.
public abstract class ItemListLoader implements View.OnClickListener {
	final MainService service;
	final int textId;
	final int iconId;

	ItemListLoader(MainService service, int textId, int iconId) {
		this.service = service;
		this.textId = textId;
		this.iconId = iconId;
	}

	abstract void submitList(List seq, Object parentInfo);

	@Override
	public void onClick(View v) {}
}
