/*
 * An ImageView that wraps its image and background in RoundedDrawable instances and pushes its
 * corner radius, border width, border colours, oval flag and scale type into them. Each image
 * setter turns the incoming bitmap, drawable, resource or URI into a RoundedDrawable before
 * handing it to the superclass. The property setters store the new value and re-apply properties
 * through applyToDrawable, which also descends into LayerDrawable layers. The chosen scale type is
 * kept locally, while the superclass is given FIT_XY for all types except MATRIX.
 */
package org.renlabex.wenba.modules.base.widget.roundedimageview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import org.renlabex.wenba.R;

public class RoundedImageView extends ImageView {

	/**
	 * Indexed by the integer read from attribute 0, so a value of 6 selects CENTER_CROP; a
	 * negative value means the attribute was absent.
	 */
	private static final ScaleType[] scaleTypes = { ScaleType.MATRIX,
			ScaleType.FIT_XY, ScaleType.FIT_START, ScaleType.FIT_CENTER,
			ScaleType.FIT_END, ScaleType.CENTER, ScaleType.CENTER_CROP,
			ScaleType.CENTER_INSIDE };

	/**
	 * Built lazily by getScaleTypeMap; it maps each ScaleType ordinal to a code from 1 to 8, with
	 * 0 for any constant not listed.
	 */
	private static int[] scaleTypeIndexMap;

	private Drawable backgroundDrawable;
	private ColorStateList borderColors = ColorStateList.valueOf(0xFF000000);
	private int borderWidth = 0;

	private int cornerRadius = 0;
	private Drawable imageDrawable;

	private boolean oval = false;

	private int resourceId;

	private boolean roundBackground = false;
	private ScaleType scaleType;

	/**
	 * No attributes are read here, so radius, border width and oval keep their field defaults.
	 */
	public RoundedImageView(Context context) {
		super(context);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.RoundedImageView, defStyle, 0);
		// The value is -1 when the attribute is absent, which gives FIT_CENTER.
		int index = typedArray.getInt(0, -1);
		if (index >= 0) {
			setScaleType(scaleTypes[index]);
		} else {
			setScaleType(ScaleType.FIT_CENTER);
		}

		// The -1 defaults are clamped to 0 below, so an absent or negative value means no rounding
		// and no border.
		this.cornerRadius = typedArray.getDimensionPixelSize(1, -1);
		this.borderWidth = typedArray.getDimensionPixelSize(2, -1);

		if (this.cornerRadius < 0) {
			this.cornerRadius = 0;
		}
		if (this.borderWidth < 0) {
			this.borderWidth = 0;
		}

		// getColorStateList yields null when the attribute is missing, and that falls back to
		// opaque black.
		this.borderColors = typedArray.getColorStateList(3);
		if (this.borderColors == null) {
			this.borderColors = ColorStateList.valueOf(0xff000000);
		}
		this.roundBackground = typedArray.getBoolean(4, false);
		this.oval = typedArray.getBoolean(5, false);
		// Re-applies the values just read to any image and background already held; if none is
		// held, applyToDrawable returns at once.
		refreshImageDrawable();
		refreshBackgroundDrawable();

		typedArray.recycle();
	}

	/**
	 * Returns null when resources are unavailable. Otherwise it wraps the loaded drawable through
	 * RoundedDrawable.fromDrawable, or wraps null when resourceId is 0.
	 */
	private Drawable loadResourceDrawable() {
		Drawable d = null;
		Resources r = getResources();
		if (r != null) {
			if (resourceId != 0) {
				try {
					d = r.getDrawable(resourceId);
				} catch (Exception e) {
					Log.w("RoundedImageView", "Unable to find resource: "
							+ resourceId, e);
					// Resetting the id lets a later setImageResource with the same id try again
					// instead of being skipped by its equality check.
					resourceId = 0;
				}
			}
			d = RoundedDrawable.fromDrawable(d);
		}
		return d;
	}

	/**
	 * Background drawables get zero radius and zero border width unless roundBackground is set,
	 * while border colours and oval always apply. Drawables that are neither RoundedDrawable nor
	 * LayerDrawable are left untouched.
	 */
	private void applyToDrawable(Drawable drawable, boolean forBackground) {
		if (drawable == null) {
			return;
		}

		if (drawable instanceof RoundedDrawable) {
			RoundedDrawable roundedDrawable = (RoundedDrawable) drawable;
			roundedDrawable.setScaleType(scaleType);
			roundedDrawable.setCornerRadius(forBackground && !roundBackground ? 0
					: cornerRadius);
			roundedDrawable
					.setBorderWidth(forBackground && !roundBackground ? 0
							: borderWidth);
			roundedDrawable.setBorderColors(borderColors);
			roundedDrawable.setOval(oval);
		} else if (drawable instanceof LayerDrawable) {
			LayerDrawable ld = (LayerDrawable) drawable;
			int cnt = ld.getNumberOfLayers();
			// Each layer is processed recursively, so nested layer drawables are reached too.
			for (int i = 0; i < cnt; i++) {
				Drawable d = ld.getDrawable(i);
				applyToDrawable(d, forBackground);
			}
		}
	}

	private void refreshImageDrawable() {
		applyToDrawable(imageDrawable, false);
	}

	private void refreshBackgroundDrawable() {
		applyToDrawable(backgroundDrawable, true);
	}

	/**
	 * Each assignment is wrapped so that a ScaleType constant missing at run time leaves its entry
	 * 0 instead of failing; the finished array is cached in the static field.
	 */
	private static int[] getScaleTypeMap() {
		int[] result = scaleTypeIndexMap;
		if (result == null) {
			result = new int[ScaleType.values().length];
			try {
				result[ScaleType.CENTER.ordinal()] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				result[ScaleType.CENTER_CROP.ordinal()] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				result[ScaleType.CENTER_INSIDE.ordinal()] = 3;
			} catch (NoSuchFieldError e) {
			}
			try {
				result[ScaleType.FIT_CENTER.ordinal()] = 4;
			} catch (NoSuchFieldError e) {
			}
			try {
				result[ScaleType.FIT_END.ordinal()] = 5;
			} catch (NoSuchFieldError e) {
			}
			try {
				result[ScaleType.FIT_START.ordinal()] = 6;
			} catch (NoSuchFieldError e) {
			}
			try {
				result[ScaleType.FIT_XY.ordinal()] = 7;
			} catch (NoSuchFieldError e) {
			}
			try {
				result[ScaleType.MATRIX.ordinal()] = 8;
			} catch (NoSuchFieldError e) {
			}
			scaleTypeIndexMap = result;
		}
		return result;
	}

	/**
	 * Forces a redraw whenever the drawable state changes.
	 */
	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		invalidate();
	}

	public int getBorderColor() {
		// Only the default colour of the state list is returned.
		return borderColors.getDefaultColor();
	}

	public ColorStateList getBorderColors() {
		return borderColors;
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	public int getCornerRadius() {
		return cornerRadius;
	}

	@Override
	public ScaleType getScaleType() {
		return scaleType;
	}

	public boolean isOval() {
		return oval;
	}

	public boolean isRoundBackground() {
		return roundBackground;
	}

	@SuppressWarnings("deprecation")
	@Override
	@Deprecated
	public void setBackgroundDrawable(Drawable background) {
		// The superclass receives the wrapped drawable, not the argument, and later refreshes
		// update that wrapped drawable.
		backgroundDrawable = RoundedDrawable.fromDrawable(background);
		refreshBackgroundDrawable();
		super.setBackgroundDrawable(backgroundDrawable);
	}

	public void setBorderColor(int color) {
		setBorderColors(ColorStateList.valueOf(color));
	}

	public void setBorderColors(ColorStateList colors) {
		// An equal colour list does nothing, and null is replaced with opaque black; the view
		// redraws only when the border width is positive.
		if (!borderColors.equals(colors)) {
			borderColors = colors != null ? colors : ColorStateList
					.valueOf(0xff000000);
			refreshImageDrawable();
			refreshBackgroundDrawable();
			if (borderWidth > 0) {
				invalidate();
			}
		}
	}

	public void setBorderWidth(int width) {
		// Unlike the constructor, this stores a negative width as given.
		if (this.borderWidth != width) {
			borderWidth = width;
			refreshImageDrawable();
			refreshBackgroundDrawable();
			invalidate();
		}
	}

	public void setCornerRadius(int cornerRadius) {
		if (this.cornerRadius != cornerRadius) {
			this.cornerRadius = cornerRadius;
			refreshImageDrawable();
			refreshBackgroundDrawable();
		}
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		// Clears resourceId so a following setImageResource with the earlier id reloads it.
		resourceId = 0;
		imageDrawable = RoundedDrawable.fromBitmap(bitmap);
		refreshImageDrawable();
		super.setImageDrawable(imageDrawable);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		resourceId = 0;
		imageDrawable = RoundedDrawable.fromDrawable(drawable);
		refreshImageDrawable();
		super.setImageDrawable(imageDrawable);
	}

	@Override
	public void setImageResource(int resId) {
		// A call with the current id is ignored; for example, resId 0 while resourceId is already
		// 0 leaves the image unchanged.
		if (resourceId != resId) {
			resourceId = resId;
			imageDrawable = loadResourceDrawable();
			refreshImageDrawable();
			super.setImageDrawable(imageDrawable);
		}
	}

	@Override
	public void setImageURI(Uri uri) {
		// The superclass loads the URI first; the drawable it produced then goes through
		// setImageDrawable to be wrapped and styled.
		super.setImageURI(uri);
		setImageDrawable(getDrawable());
	}

	public void setOval(boolean oval) {
		// There is no equality check, so each call refreshes both drawables and redraws.
		this.oval = oval;
		refreshImageDrawable();
		refreshBackgroundDrawable();
		invalidate();
	}

	public void setRoundBackground(boolean roundBackground) {
		if (this.roundBackground != roundBackground) {
			this.roundBackground = roundBackground;
			// Only the background depends on this flag, so the image is not refreshed.
			refreshBackgroundDrawable();
			invalidate();
		}
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		if (scaleType == null) {
			// A null type is rejected before any state changes.
			throw new NullPointerException();
		}

		if (this.scaleType != scaleType) {
			this.scaleType = scaleType;

			// Codes 1 to 7 (CENTER through FIT_XY) make the superclass use FIT_XY, while the
			// requested type stays in the field for applyToDrawable to pass to each
			// RoundedDrawable. MATRIX (8) and any unmapped type (0) go to the superclass
			// unchanged.
			switch (getScaleTypeMap()[scaleType.ordinal()]) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				super.setScaleType(ScaleType.FIT_XY);
				break;
			default:
				super.setScaleType(scaleType);
				break;
			}

			refreshImageDrawable();
			refreshBackgroundDrawable();
			invalidate();
		}
	}

}
