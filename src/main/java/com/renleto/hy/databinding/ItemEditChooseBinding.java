/*
 * Looks up the three required children of the item_edit_choose layout and holds them with its
 * ConstraintLayout root. bind searches for each id in turn, and the first that is not found ends
 * the search and throws. The inflate methods inflate the layout, optionally add it to a parent,
 * and then call bind, so an inflated view is checked in the same way.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renleto.hy.R;
import com.renleto.hy.view.StrokeConstraint;

public final class ItemEditChooseBinding implements ViewBinding {
	@NonNull
	public final StrokeConstraint conSelectedStatus;

	@NonNull
	public final RoundedImageView rImg;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final TextView tvTitle;

	public ItemEditChooseBinding(@NonNull ConstraintLayout rootLayout,
			@NonNull StrokeConstraint conSelectedStatus, @NonNull RoundedImageView rImg, @NonNull TextView tvTitle) {
		this.rootLayout = rootLayout;
		this.conSelectedStatus = conSelectedStatus;
		this.rImg = rImg;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	/**
	 * The labeled block exits early on the first missing view. For example, if rImg is absent, id
	 * holds R.id.rImg, the exception names that resource, and tv_title is not searched.
	 */
	@NonNull
	public static ItemEditChooseBinding bind(@NonNull View rootView) {
		// id of the first required child that was not found
		int id;
		missingId: {
			id = R.id.conSelectedStatus;
			StrokeConstraint conSelectedStatus = ViewBindings.findChildViewById(rootView, R.id.conSelectedStatus);
			if (conSelectedStatus == null) {
				break missingId;
			}

			id = R.id.rImg;
			RoundedImageView rImg = ViewBindings.findChildViewById(rootView, R.id.rImg);
			if (rImg == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
			if (tvTitle == null) {
				break missingId;
			}

			// Reached only when all three lookups succeed. The cast requires rootView to be a
			// ConstraintLayout.
			return new ItemEditChooseBinding((ConstraintLayout) rootView, conSelectedStatus, rImg,
					tvTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// NullPointerException is thrown on purpose and carries the resource name of the first
		// missing id.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ItemEditChooseBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent and no attaching, so the root is returned detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemEditChooseBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attach false still gives the view the parent's layout params. Attaching
		// is done separately below.
		View root = inflater.inflate(R.layout.item_edit_choose, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true.
			parent.addView(root);
		}
		// Runs the same required-view checks on the freshly inflated root.
		return bind(root);
	}
}
