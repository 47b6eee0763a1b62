package androidx.wear.tiles.proto;

import androidx.wear.tiles.protobuf.Internal;

/**
 * Holds the alignment and font enums used by layout elements. In each enum, the forNumber switch
 * is the only mapping from number to constant; the value map and the verifier both go through it.
 */
public final class LayoutElementProto {
  /**
   * An enumeration for the alignment of text within a Text element.
   */
  public enum TextAlignment
      implements Internal.EnumLite {
    /**
     * <pre>
     * Unspecified value.
     * </pre>
     *
     * <code>TEXT_ALIGN_UNDEFINED = 0;</code>
     */
    TEXT_ALIGN_UNDEFINED(0),
    /**
     * <pre>
     * Align text at the start of its container.
     * </pre>
     *
     * <code>TEXT_ALIGN_START = 1;</code>
     */
    TEXT_ALIGN_START(1),
    /**
     * <pre>
     * Align text at the center of its container.
     * </pre>
     *
     * <code>TEXT_ALIGN_CENTER = 2;</code>
     */
    TEXT_ALIGN_CENTER(2),
    /**
     * <pre>
     * Align text at the end of its container.
     * </pre>
     *
     * <code>TEXT_ALIGN_END = 3;</code>
     */
    TEXT_ALIGN_END(3),
    /**
     * Stands for a number this enum does not list. The -1 is only a marker: forNumber never
     * returns this constant, and getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Unspecified value.
     * </pre>
     *
     * <code>TEXT_ALIGN_UNDEFINED = 0;</code>
     */
    public static final int TEXT_ALIGN_UNDEFINED_VALUE = 0;
    /**
     * <pre>
     * Align text at the start of its container.
     * </pre>
     *
     * <code>TEXT_ALIGN_START = 1;</code>
     */
    public static final int TEXT_ALIGN_START_VALUE = 1;
    /**
     * <pre>
     * Align text at the center of its container.
     * </pre>
     *
     * <code>TEXT_ALIGN_CENTER = 2;</code>
     */
    public static final int TEXT_ALIGN_CENTER_VALUE = 2;
    /**
     * <pre>
     * Align text at the end of its container.
     * </pre>
     *
     * <code>TEXT_ALIGN_END = 3;</code>
     */
    public static final int TEXT_ALIGN_END_VALUE = 3;


    @Override
    public final int getNumber() {
      // UNRECOGNIZED has no real number, so returning -1 would give out a value that forNumber
      // maps to null. Throwing here makes callers check for this constant before asking for its
      // number.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static TextAlignment valueOf(int value) {
      // Behaves exactly like forNumber, including the null result for unknown numbers. It takes a
      // number, unlike the implicit Enum.valueOf(String), which takes a constant name.
      return forNumber(value);
    }

    /**
     * Returns null for every number without a case, including -1, so this never returns
     * UNRECOGNIZED. The value map and the verifier both call this switch, so a new constant needs
     * a case here or both will treat its number as unknown. For example, forNumber(3) is
     * TEXT_ALIGN_END and forNumber(4) is null.
     */
    public static TextAlignment forNumber(int value) {
      switch (value) {
        // Zero maps to a real constant, so a zero number counts as a known value, not an unknown
        // one.
        case 0: return TEXT_ALIGN_UNDEFINED;
        case 1: return TEXT_ALIGN_START;
        case 2: return TEXT_ALIGN_CENTER;
        case 3: return TEXT_ALIGN_END;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup. It gives the same results as forNumber, including
     * null for unknown numbers.
     */
    public static Internal.EnumLiteMap<TextAlignment>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Java initializes the enum constants before the other static fields. The constants therefore
     * exist before this map can look any of them up.
     */
    private static final Internal.EnumLiteMap<
        TextAlignment> internalValueMap =
          new Internal.EnumLiteMap<TextAlignment>() {
            @Override
            public TextAlignment findValueByNumber(int number) {
              // Calls forNumber, so an unknown number gives null here too, never UNRECOGNIZED.
              return TextAlignment.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return TextAlignmentVerifier.INSTANCE;
    }

    /**
     * INSTANCE sits in a nested class, so it is created on the first internalGetVerifier call
     * rather than when the enum loads. There is only ever one instance.
     */
    private static final class TextAlignmentVerifier implements
         Internal.EnumVerifier {
            static final Internal.EnumVerifier
                INSTANCE = new TextAlignmentVerifier();
            @Override
            public boolean isInRange(int number) {
              // True exactly when forNumber finds a constant: 0 to 3 here. It is false for -1, so
              // UNRECOGNIZED never counts as in range.
              return TextAlignment.forNumber(number) != null;
            }
          };

    /**
     * The number is fixed at construction and never changes. For UNRECOGNIZED it is -1, which
     * getNumber never returns.
     */
    private final int value;

    private TextAlignment(int value) {
      this.value = value;
    }
  }

  /**
   * <pre>
   * How to align a span within a line of text.
   * </pre>
   */
  public enum SpanVerticalAlignment
      implements Internal.EnumLite {
    /**
     * <pre>
     * Unspecified value.
     * </pre>
     *
     * <code>SPAN_VERTICAL_ALIGN_UNDEFINED = 0;</code>
     */
    SPAN_VERTICAL_ALIGN_UNDEFINED(0),
    /**
     * <pre>
     * Align at the bottom of the text block
     * </pre>
     *
     * <code>SPAN_VERTICAL_ALIGN_BOTTOM = 1;</code>
     */
    SPAN_VERTICAL_ALIGN_BOTTOM(1),
    /**
     * <pre>
     * Align based on the underlying text baseline.
     * </pre>
     *
     * <code>SPAN_VERTICAL_ALIGN_TEXT_BASELINE = 2;</code>
     */
    SPAN_VERTICAL_ALIGN_TEXT_BASELINE(2),
    /**
     * Marker for numbers this enum does not list. forNumber returns null instead of this constant,
     * and getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Unspecified value.
     * </pre>
     *
     * <code>SPAN_VERTICAL_ALIGN_UNDEFINED = 0;</code>
     */
    public static final int SPAN_VERTICAL_ALIGN_UNDEFINED_VALUE = 0;
    /**
     * <pre>
     * Align at the bottom of the text block
     * </pre>
     *
     * <code>SPAN_VERTICAL_ALIGN_BOTTOM = 1;</code>
     */
    public static final int SPAN_VERTICAL_ALIGN_BOTTOM_VALUE = 1;
    /**
     * <pre>
     * Align based on the underlying text baseline.
     * </pre>
     *
     * <code>SPAN_VERTICAL_ALIGN_TEXT_BASELINE = 2;</code>
     */
    public static final int SPAN_VERTICAL_ALIGN_TEXT_BASELINE_VALUE = 2;


    @Override
    public final int getNumber() {
      // Throws for the same reason as the other enums here, so -1 is never given out as a real
      // number.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SpanVerticalAlignment valueOf(int value) {
      return forNumber(value);
    }

    /**
     * The known numbers are 0 to 2. Both 3 and -1 return null.
     */
    public static SpanVerticalAlignment forNumber(int value) {
      switch (value) {
        case 0: return SPAN_VERTICAL_ALIGN_UNDEFINED;
        case 1: return SPAN_VERTICAL_ALIGN_BOTTOM;
        case 2: return SPAN_VERTICAL_ALIGN_TEXT_BASELINE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SpanVerticalAlignment>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        SpanVerticalAlignment> internalValueMap =
          new Internal.EnumLiteMap<SpanVerticalAlignment>() {
            @Override
            public SpanVerticalAlignment findValueByNumber(int number) {
              return SpanVerticalAlignment.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return SpanVerticalAlignmentVerifier.INSTANCE;
    }

    private static final class SpanVerticalAlignmentVerifier implements
         Internal.EnumVerifier {
            static final Internal.EnumVerifier
                INSTANCE = new SpanVerticalAlignmentVerifier();
            @Override
            public boolean isInRange(int number) {
              // True only for 0, 1 and 2.
              return SpanVerticalAlignment.forNumber(number) != null;
            }
          };

    private final int value;

    private SpanVerticalAlignment(int value) {
      this.value = value;
    }
  }

  /**
   * Font variants.
   */
  public enum FontVariant
      implements Internal.EnumLite {
    /**
     * <pre>
     * Unspecified value.
     * </pre>
     *
     * <code>FONT_VARIANT_UNDEFINED = 0;</code>
     */
    FONT_VARIANT_UNDEFINED(0),
    /**
     * <pre>
     * Use the title font for this text.
     * </pre>
     *
     * <code>FONT_VARIANT_TITLE = 1;</code>
     */
    FONT_VARIANT_TITLE(1),
    /**
     * <pre>
     * Use the body font for this text.
     * </pre>
     *
     * <code>FONT_VARIANT_BODY = 2;</code>
     */
    FONT_VARIANT_BODY(2),
    /**
     * Marker for numbers this enum does not list. forNumber returns null instead of this constant,
     * and getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Unspecified value.
     * </pre>
     *
     * <code>FONT_VARIANT_UNDEFINED = 0;</code>
     */
    public static final int FONT_VARIANT_UNDEFINED_VALUE = 0;
    /**
     * <pre>
     * Use the title font for this text.
     * </pre>
     *
     * <code>FONT_VARIANT_TITLE = 1;</code>
     */
    public static final int FONT_VARIANT_TITLE_VALUE = 1;
    /**
     * <pre>
     * Use the body font for this text.
     * </pre>
     *
     * <code>FONT_VARIANT_BODY = 2;</code>
     */
    public static final int FONT_VARIANT_BODY_VALUE = 2;


    @Override
    public final int getNumber() {
      // Throws so that -1 is never given out as a real number.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static FontVariant valueOf(int value) {
      return forNumber(value);
    }

    /**
     * The known numbers are 0 to 2, so 3 and -1 return null.
     */
    public static FontVariant forNumber(int value) {
      switch (value) {
        case 0: return FONT_VARIANT_UNDEFINED;
        case 1: return FONT_VARIANT_TITLE;
        case 2: return FONT_VARIANT_BODY;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<FontVariant>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        FontVariant> internalValueMap =
          new Internal.EnumLiteMap<FontVariant>() {
            @Override
            public FontVariant findValueByNumber(int number) {
              return FontVariant.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return FontVariantVerifier.INSTANCE;
    }

    private static final class FontVariantVerifier implements
         Internal.EnumVerifier {
            static final Internal.EnumVerifier
                INSTANCE = new FontVariantVerifier();
            @Override
            public boolean isInRange(int number) {
              // True only for 0, 1 and 2.
              return FontVariant.forNumber(number) != null;
            }
          };

    private final int value;

    private FontVariant(int value) {
      this.value = value;
    }
  }

  /**
   * Font weights.
   */
  public enum FontWeight
      implements Internal.EnumLite {
    /**
     * <pre>
     * Unspecified font weight.
     * </pre>
     *
     * <code>FONT_WEIGHT_UNDEFINED = 0;</code>
     */
    FONT_WEIGHT_UNDEFINED(0),
    /**
     * <pre>
     * Normal weight.
     * </pre>
     *
     * <code>FONT_WEIGHT_NORMAL = 400;</code>
     */
    FONT_WEIGHT_NORMAL(400),
    /**
     * <pre>
     * Medium font weight.
     * </pre>
     *
     * <code>FONT_WEIGHT_MEDIUM = 500;</code>
     */
    FONT_WEIGHT_MEDIUM(500),
    /**
     * <pre>
     * Bold font weight.
     * </pre>
     *
     * <code>FONT_WEIGHT_BOLD = 700;</code>
     */
    FONT_WEIGHT_BOLD(700),
    /**
     * The number is not the ordinal. FONT_WEIGHT_BOLD has ordinal 3 but number 700, so ordinal()
     * must never stand in for getNumber().
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Unspecified font weight.
     * </pre>
     *
     * <code>FONT_WEIGHT_UNDEFINED = 0;</code>
     */
    public static final int FONT_WEIGHT_UNDEFINED_VALUE = 0;
    /**
     * <pre>
     * Normal weight.
     * </pre>
     *
     * <code>FONT_WEIGHT_NORMAL = 400;</code>
     */
    public static final int FONT_WEIGHT_NORMAL_VALUE = 400;
    /**
     * <pre>
     * Medium font weight.
     * </pre>
     *
     * <code>FONT_WEIGHT_MEDIUM = 500;</code>
     */
    public static final int FONT_WEIGHT_MEDIUM_VALUE = 500;
    /**
     * <pre>
     * Bold font weight.
     * </pre>
     *
     * <code>FONT_WEIGHT_BOLD = 700;</code>
     */
    public static final int FONT_WEIGHT_BOLD_VALUE = 700;


    @Override
    public final int getNumber() {
      // Throws so that -1 is never given out as a real number.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static FontWeight valueOf(int value) {
      return forNumber(value);
    }

    /**
     * The numbers are sparse: only 0, 400, 500 and 700 map to constants. Anything in between, such
     * as 401 or 600, returns null, so callers must handle null rather than round to a nearby
     * weight.
     */
    public static FontWeight forNumber(int value) {
      switch (value) {
        // Zero is a real constant here as well, even though the other weights start at 400.
        case 0: return FONT_WEIGHT_UNDEFINED;
        case 400: return FONT_WEIGHT_NORMAL;
        case 500: return FONT_WEIGHT_MEDIUM;
        case 700: return FONT_WEIGHT_BOLD;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<FontWeight>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        FontWeight> internalValueMap =
          new Internal.EnumLiteMap<FontWeight>() {
            @Override
            public FontWeight findValueByNumber(int number) {
              return FontWeight.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return FontWeightVerifier.INSTANCE;
    }

    private static final class FontWeightVerifier implements
         Internal.EnumVerifier {
            static final Internal.EnumVerifier
                INSTANCE = new FontWeightVerifier();
            @Override
            public boolean isInRange(int number) {
              // True only for 0, 400, 500 and 700, the same set forNumber accepts.
              return FontWeight.forNumber(number) != null;
            }
          };

    private final int value;

    private FontWeight(int value) {
      this.value = value;
    }
  }

  /**
   * <pre>
   * Aligned horizontally within a box.
   * </pre>
   */
  public enum HorizontalAlignment
      implements Internal.EnumLite {
    /**
     * <pre>
     * Unspecified value.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_UNDEFINED = 0;</code>
     */
    HORIZONTAL_ALIGN_UNDEFINED(0),
    /**
     * <pre>
     * Align left.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_LEFT = 1;</code>
     */
    HORIZONTAL_ALIGN_LEFT(1),
    /**
     * <pre>
     * Align center.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_CENTER = 2;</code>
     */
    HORIZONTAL_ALIGN_CENTER(2),
    /**
     * <pre>
     * Align right.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_RIGHT = 3;</code>
     */
    HORIZONTAL_ALIGN_RIGHT(3),
    /**
     * <pre>
     * Align to "start" position, relative to the current locale layout. For left-to-right
     * languages this is to the left, for right-to-left languages this is to the right.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_START = 4;</code>
     */
    HORIZONTAL_ALIGN_START(4),
    /**
     * <pre>
     * Align to "end" position, relative to the current locale layout. For left-to-right
     * languages this is to the right, for right-to-left languages this is to the left.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_END = 5;</code>
     */
    HORIZONTAL_ALIGN_END(5),
    /**
     * Marker for numbers this enum does not list. forNumber returns null instead of this constant,
     * and getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Unspecified value.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_UNDEFINED = 0;</code>
     */
    public static final int HORIZONTAL_ALIGN_UNDEFINED_VALUE = 0;
    /**
     * <pre>
     * Align left.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_LEFT = 1;</code>
     */
    public static final int HORIZONTAL_ALIGN_LEFT_VALUE = 1;
    /**
     * <pre>
     * Align center.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_CENTER = 2;</code>
     */
    public static final int HORIZONTAL_ALIGN_CENTER_VALUE = 2;
    /**
     * <pre>
     * Align right.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_RIGHT = 3;</code>
     */
    public static final int HORIZONTAL_ALIGN_RIGHT_VALUE = 3;
    /**
     * <pre>
     * Align to "start" position, relative to the current locale layout. For left-to-right
     * languages this is to the left, for right-to-left languages this is to the right.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_START = 4;</code>
     */
    public static final int HORIZONTAL_ALIGN_START_VALUE = 4;
    /**
     * <pre>
     * Align to "end" position, relative to the current locale layout. For left-to-right
     * languages this is to the right, for right-to-left languages this is to the left.
     * </pre>
     *
     * <code>HORIZONTAL_ALIGN_END = 5;</code>
     */
    public static final int HORIZONTAL_ALIGN_END_VALUE = 5;


    @Override
    public final int getNumber() {
      // Throws so that -1 is never given out as a real number.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static HorizontalAlignment valueOf(int value) {
      return forNumber(value);
    }

    /**
     * The known numbers are 0 to 5. Both 6 and -1 return null.
     */
    public static HorizontalAlignment forNumber(int value) {
      switch (value) {
        case 0: return HORIZONTAL_ALIGN_UNDEFINED;
        case 1: return HORIZONTAL_ALIGN_LEFT;
        case 2: return HORIZONTAL_ALIGN_CENTER;
        case 3: return HORIZONTAL_ALIGN_RIGHT;
        case 4: return HORIZONTAL_ALIGN_START;
        case 5: return HORIZONTAL_ALIGN_END;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<HorizontalAlignment>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        HorizontalAlignment> internalValueMap =
          new Internal.EnumLiteMap<HorizontalAlignment>() {
            @Override
            public HorizontalAlignment findValueByNumber(int number) {
              return HorizontalAlignment.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return HorizontalAlignmentVerifier.INSTANCE;
    }

    private static final class HorizontalAlignmentVerifier implements
         Internal.EnumVerifier {
            static final Internal.EnumVerifier
                INSTANCE = new HorizontalAlignmentVerifier();
            @Override
            public boolean isInRange(int number) {
              // True only for 0 to 5.
              return HorizontalAlignment.forNumber(number) != null;
            }
          };

    private final int value;

    private HorizontalAlignment(int value) {
      this.value = value;
    }
  }

  /**
   * <pre>
   * Aligned vertically within a box.
   * </pre>
   */
  public enum VerticalAlignment
      implements Internal.EnumLite {
    /**
     * <pre>
     * Unspecified value.
     * </pre>
     *
     * <code>VERTICAL_ALIGN_UNDEFINED = 0;</code>
     */
    VERTICAL_ALIGN_UNDEFINED(0),
    /**
     * <pre>
     * Align the child to the top.
     * </pre>
     *
     * <code>VERTICAL_ALIGN_TOP = 1;</code>
     */
    VERTICAL_ALIGN_TOP(1),
    /**
     * <pre>
     * Align the child to the center.
     * </pre>
     *
     * <code>VERTICAL_ALIGN_CENTER = 2;</code>
     */
    VERTICAL_ALIGN_CENTER(2),
    /**
     * <pre>
     * Align the child to the bottom.
     * </pre>
     *
     * <code>VERTICAL_ALIGN_BOTTOM = 3;</code>
     */
    VERTICAL_ALIGN_BOTTOM(3),
    /**
     * Marker for numbers this enum does not list. forNumber returns null instead of this constant,
     * and getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Unspecified value.
     * </pre>
     *
     * <code>VERTICAL_ALIGN_UNDEFINED = 0;</code>
     */
    public static final int VERTICAL_ALIGN_UNDEFINED_VALUE = 0;
    /**
     * <pre>
     * Align the child to the top.
     * </pre>
     *
     * <code>VERTICAL_ALIGN_TOP = 1;</code>
     */
    public static final int VERTICAL_ALIGN_TOP_VALUE = 1;
    /**
     * <pre>
     * Align the child to the center.
     * </pre>
     *
     * <code>VERTICAL_ALIGN_CENTER = 2;</code>
     */
    public static final int VERTICAL_ALIGN_CENTER_VALUE = 2;
    /**
     * <pre>
     * Align the child to the bottom.
     * </pre>
     *
     * <code>VERTICAL_ALIGN_BOTTOM = 3;</code>
     */
    public static final int VERTICAL_ALIGN_BOTTOM_VALUE = 3;


    @Override
    public final int getNumber() {
      // Throws so that -1 is never given out as a real number.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static VerticalAlignment valueOf(int value) {
      return forNumber(value);
    }

    /**
     * The known numbers are 0 to 3. Both 4 and -1 return null.
     */
    public static VerticalAlignment forNumber(int value) {
      switch (value) {
        case 0: return VERTICAL_ALIGN_UNDEFINED;
        case 1: return VERTICAL_ALIGN_TOP;
        case 2: return VERTICAL_ALIGN_CENTER;
        case 3: return VERTICAL_ALIGN_BOTTOM;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<VerticalAlignment>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        VerticalAlignment> internalValueMap =
          new Internal.EnumLiteMap<VerticalAlignment>() {
            @Override
            public VerticalAlignment findValueByNumber(int number) {
              return VerticalAlignment.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return VerticalAlignmentVerifier.INSTANCE;
    }

    private static final class VerticalAlignmentVerifier implements
         Internal.EnumVerifier {
            static final Internal.EnumVerifier
                INSTANCE = new VerticalAlignmentVerifier();
            @Override
            public boolean isInRange(int number) {
              // True only for 0 to 3.
              return VerticalAlignment.forNumber(number) != null;
            }
          };

    private final int value;

    private VerticalAlignment(int value) {
      this.value = value;
    }
  }

}
