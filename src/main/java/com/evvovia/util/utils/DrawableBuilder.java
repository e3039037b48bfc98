/*
 * create and builder both start a DrawableBuilderConfig for a GradientDrawable shape constant. The
 * chained setters, which have several names each, only record values. build then makes a new
 * GradientDrawable from them, so one config can produce several separate drawables.
 */
package com.evvovia.util.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a plain shape drawable: a fill colour, rounded corners (radius in px) and an optional
 * stroke.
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
        /**
         * Fields left unset stay 0: fill colour 0 is fully transparent and radius 0 gives square
         * corners.
         */
        private int solidColor;
        private float cornerRadius;
        private int strokeWidth;
        private int strokeColor;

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

        public DrawableBuilderConfig setRadius(float radius) {
            return cornerRadius(radius);
        }

        public DrawableBuilderConfig stroke(int width, int color) {
            this.strokeWidth = width;
            this.strokeColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            // The shape is a GradientDrawable constant such as RECTANGLE or OVAL; the corner
            // radius only shows on rectangles.
            drawable.setShape(shape);
            drawable.setColor(solidColor);
            drawable.setCornerRadius(cornerRadius);
            // A stroke is applied only for a positive width, so stroke(0, color) or never calling
            // stroke leaves no border.
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor);
            }
            return drawable;
        }
    }
}
