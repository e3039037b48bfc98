/*
 * Stand-in for the SVGA player's SVGAVideoEntity (com.opensource.svgaplayer, not served by any
 * registry): a decoded animation. No SVGA decoder or renderer is rebuilt here, so SVGAParser never
 * makes one; the type exists so the app's code can hold and pass it.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
