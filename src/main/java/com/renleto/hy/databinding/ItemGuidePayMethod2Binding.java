/*
 * Holds the five required children and the ConstraintLayout root of the item_guide_pay_method2
 * layout. bind looks up calBack, symbol, tvLabs, tvMoney and tvName in that order and builds the
 * binding only if all five are present. Otherwise it throws with the name of the first one
 * missing. The inflate overloads inflate the layout, add it to the parent on request, and then
 * pass the root to bind.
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

import com.renleto.hy.R;
import com.renleto.hy.view.StrokeConstraint;

public final class ItemGuidePayMethod2Binding implements ViewBinding {
	@NonNull
	public final StrokeConstraint calBack;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final TextView symbol;

	@NonNull
	public final TextView tvLabs;

	@NonNull
	public final TextView tvMoney;

	@NonNull
	public final TextView tvName;

	public ItemGuidePayMethod2Binding(@NonNull ConstraintLayout rootLayout,
			@NonNull StrokeConstraint calBack, @NonNull TextView symbol, @NonNull TextView tvLabs,
			@NonNull TextView tvMoney, @NonNull TextView tvName) {
		this.rootLayout = rootLayout;
		this.calBack = calBack;
		this.symbol = symbol;
		this.tvLabs = tvLabs;
		this.tvMoney = tvMoney;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	/**
	 * The block exits at the first null lookup, so later ids are not searched. For example, a
	 * missing tvMoney leaves id as R.id.tvMoney and skips tvName.
	 */
	@NonNull
	public static ItemGuidePayMethod2Binding bind(@NonNull View rootView) {
		// id of the first required child that was not found
		int id;
		missingId: {
			id = R.id.calBack;
			StrokeConstraint calBack = ViewBindings.findChildViewById(rootView, R.id.calBack);
			if (calBack == null) {
				break missingId;
			}

			id = R.id.symbol;
			TextView symbol = ViewBindings.findChildViewById(rootView, R.id.symbol);
			if (symbol == null) {
				break missingId;
			}

			id = R.id.tvLabs;
			TextView tvLabs = ViewBindings.findChildViewById(rootView, R.id.tvLabs);
			if (tvLabs == null) {
				break missingId;
			}

			id = R.id.tvMoney;
			TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tvMoney);
			if (tvMoney == null) {
				break missingId;
			}

			id = R.id.tvName;
			TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
			if (tvName == null) {
				break missingId;
			}

			// Reached only when all five lookups succeed. rootView must be a ConstraintLayout or
			// the cast fails.
			return new ItemGuidePayMethod2Binding((ConstraintLayout) rootView, calBack, symbol,
					tvLabs, tvMoney, tvName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// The message names the missing view by its resource name, taken from id at the point of
		// exit.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ItemGuidePayMethod2Binding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent and without attaching.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemGuidePayMethod2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attach false so that addView below can attach it. The parent still
		// supplies the layout params.
		View root = inflater.inflate(R.layout.item_guide_pay_method2, parent, false);
		if (attachToParent) {
			// A true attachToParent needs a non-null parent.
			parent.addView(root);
		}
		// The inflated root goes through the same five required lookups.
		return bind(root);
	}
}
