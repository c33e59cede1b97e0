/*
 * ordinal() follows declaration order, NONE being 0, so reordering changes it.
 */
package makeup;

/**
 * Which part of the face a Makeup entry is drawn on.
 */
public enum MakeupLayer {
    NONE,
    SHADOW,
    PUPIL,
    EYESHADOW,
    EYELINER,
    EYELASH,
    EYELID,
    EYEBROW,
    BLUSH,
    LIPSTICK
}
