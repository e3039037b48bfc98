package com.evvovia.util.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a plain shape drawable: a fill colour and rounded corners (radius in px).
 */
public class DrawableBuilder {

    public static DrawableBuilderConfig create(int shape) {
        return new DrawableBuilderConfig(shape);
    }

    public static DrawableBuilderConfig builder(int shape) {
        return create(shape);
    }

    public static class DrawableBuilderConfig {
        private final int shape;
        private int solidColor;
        private float cornerRadius;

        DrawableBuilderConfig(int shape) {
            this.shape = shape;
        }

        public DrawableBuilderConfig solidColor(int color) {
            this.solidColor = color;
            return this;
        }

        public DrawableBuilderConfig setSolidColor(int color) {
            return solidColor(color);
        }

        public DrawableBuilderConfig setColor(int color) {
            return solidColor(color);
        }

        public DrawableBuilderConfig cornerRadius(float radius) {
            this.cornerRadius = radius;
            return this;
        }

        public DrawableBuilderConfig setCornerRadius(float radius) {
            return cornerRadius(radius);
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setColor(solidColor);
            drawable.setCornerRadius(cornerRadius);
            return drawable;
        }
    }
}
