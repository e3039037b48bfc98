package io.agora.rtc.video;

/**
 * Stand-in for the Agora RTC SDK's BeautyOptions: the beauty filter's contrast level and its
 * lightening, smoothness, redness and sharpness values. Kept only; no video is filtered here.
 */
public class BeautyOptions {
    public int lighteningContrastLevel;
    public float lighteningLevel;
    public float smoothnessLevel;
    public float rednessLevel;
    public float sharpnessLevel;

    public BeautyOptions(int contrastLevel, float lightening, float smoothness, float redness, float sharpness) {
        this.lighteningContrastLevel = contrastLevel;
        this.lighteningLevel = lightening;
        this.smoothnessLevel = smoothness;
        this.rednessLevel = redness;
        this.sharpnessLevel = sharpness;
    }
}
