package androidx.wear.tiles.proto;

import androidx.wear.tiles.protobuf.ByteString;
import androidx.wear.tiles.protobuf.CodedInputStream;
import androidx.wear.tiles.protobuf.ExtensionRegistryLite;
import androidx.wear.tiles.protobuf.GeneratedMessageLite;
import androidx.wear.tiles.protobuf.InvalidProtocolBufferException;
import androidx.wear.tiles.protobuf.MessageLiteOrBuilder;
import androidx.wear.tiles.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class LayoutElementProto {

  public interface ArcLineOrBuilder
      extends
      MessageLiteOrBuilder {

    /** Whether the length of the line, in degrees, is set. */
    boolean hasLength();
    /** Length of the line, in degrees. */
    DimensionProto.DegreesProp getLength();

    /** Whether the thickness of the line, in dp, is set. */
    boolean hasThickness();
    /** Thickness of the line, in dp. */
    DimensionProto.DpProp getThickness();

    /** Whether the color of the line is set. */
    boolean hasColor();
    /** Color of the line. */
    ColorProto.ColorProp getColor();

    /** Whether the modifiers of the line are set. */
    boolean hasModifiers();
    /** Modifiers of the line. */
    ModifiersProto.ArcModifiers getModifiers();
  }

  /** A line which exists along an arc. */
  public static final class ArcLine
      extends GeneratedMessageLite<ArcLine, ArcLine.Builder>
      implements
      ArcLineOrBuilder {
    private ArcLine() {}

    public static final int LENGTH_FIELD_NUMBER = 1;
    private DimensionProto.DegreesProp length_;
    /** Whether the length of the line, in degrees, is set. */
    @java.lang.Override
    public boolean hasLength() {
      return length_ != null;
    }
    /** Length of the line, in degrees. */
    @java.lang.Override
    public DimensionProto.DegreesProp getLength() {
      return length_ == null ? DimensionProto.DegreesProp.getDefaultInstance() : length_;
    }
    /** Sets the length of the line, in degrees. */
    private void setLength(DimensionProto.DegreesProp value) {
      value.getClass();
      length_ = value;
    }
    /** Sets the length of the line, in degrees. */
    private void setLength(DimensionProto.DegreesProp.Builder builderForValue) {
      length_ = builderForValue.build();
    }
    /**
     * Merge the supplied value into the length field
     * if a length field already exists.
     */
    private void mergeLength(DimensionProto.DegreesProp value) {
      value.getClass();
      if (length_ != null &&
            length_ != DimensionProto.DegreesProp.getDefaultInstance()) {
        length_ =
          DimensionProto.DegreesProp.newBuilder(length_).mergeFrom(value).buildPartial();
      } else {
        length_ = value;
      }
    }
    /** Clears the length of the line. */
    private void clearLength() {  length_ = null;
    }

    public static final int THICKNESS_FIELD_NUMBER = 2;
    private DimensionProto.DpProp thickness_;
    /** Whether the thickness of the line, in dp, is set. */
    @java.lang.Override
    public boolean hasThickness() {
      return thickness_ != null;
    }
    /** Thickness of the line, in dp. */
    @java.lang.Override
    public DimensionProto.DpProp getThickness() {
      return thickness_ == null ? DimensionProto.DpProp.getDefaultInstance() : thickness_;
    }
    /** Sets the thickness of the line, in dp. */
    private void setThickness(DimensionProto.DpProp value) {
      value.getClass();
      thickness_ = value;
    }
    /** Sets the thickness of the line, in dp. */
    private void setThickness(DimensionProto.DpProp.Builder builderForValue) {
      thickness_ = builderForValue.build();
    }
    /**
     * Merge the supplied value into the thickness field
     * if a thickness field already exists.
     */
    private void mergeThickness(DimensionProto.DpProp value) {
      value.getClass();
      if (thickness_ != null &&
            thickness_ != DimensionProto.DpProp.getDefaultInstance()) {
        thickness_ =
          DimensionProto.DpProp.newBuilder(thickness_).mergeFrom(value).buildPartial();
      } else {
        thickness_ = value;
      }
    }
    /** Clears the thickness of the line. */
    private void clearThickness() {  thickness_ = null;
    }

    public static final int COLOR_FIELD_NUMBER = 3;
    private ColorProto.ColorProp color_;
    /** Whether the color of the line is set. */
    @java.lang.Override
    public boolean hasColor() {
      return color_ != null;
    }
    /** Color of the line. */
    @java.lang.Override
    public ColorProto.ColorProp getColor() {
      return color_ == null ? ColorProto.ColorProp.getDefaultInstance() : color_;
    }
    /** Sets the color of the line. */
    private void setColor(ColorProto.ColorProp value) {
      value.getClass();
      color_ = value;
    }
    /** Sets the color of the line. */
    private void setColor(ColorProto.ColorProp.Builder builderForValue) {
      color_ = builderForValue.build();
    }
    /**
     * Merge the supplied value into the color field
     * if a color field already exists.
     */
    private void mergeColor(ColorProto.ColorProp value) {
      value.getClass();
      if (color_ != null &&
            color_ != ColorProto.ColorProp.getDefaultInstance()) {
        color_ =
          ColorProto.ColorProp.newBuilder(color_).mergeFrom(value).buildPartial();
      } else {
        color_ = value;
      }
    }
    /** Clears the color of the line. */
    private void clearColor() {  color_ = null;
    }

    public static final int MODIFIERS_FIELD_NUMBER = 4;
    private ModifiersProto.ArcModifiers modifiers_;
    /** Whether the modifiers of the line are set. */
    @java.lang.Override
    public boolean hasModifiers() {
      return modifiers_ != null;
    }
    /** Modifiers of the line. */
    @java.lang.Override
    public ModifiersProto.ArcModifiers getModifiers() {
      return modifiers_ == null ? ModifiersProto.ArcModifiers.getDefaultInstance() : modifiers_;
    }
    /** Sets the modifiers of the line. */
    private void setModifiers(ModifiersProto.ArcModifiers value) {
      value.getClass();
      modifiers_ = value;
    }
    /** Sets the modifiers of the line. */
    private void setModifiers(ModifiersProto.ArcModifiers.Builder builderForValue) {
      modifiers_ = builderForValue.build();
    }
    /**
     * Merge the supplied value into the modifiers field
     * if a modifiers field already exists.
     */
    private void mergeModifiers(ModifiersProto.ArcModifiers value) {
      value.getClass();
      if (modifiers_ != null &&
            modifiers_ != ModifiersProto.ArcModifiers.getDefaultInstance()) {
        modifiers_ =
          ModifiersProto.ArcModifiers.newBuilder(modifiers_).mergeFrom(value).buildPartial();
      } else {
        modifiers_ = value;
      }
    }
    /** Clears the modifiers of the line. */
    private void clearModifiers() {  modifiers_ = null;
    }

    public static ArcLine parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcLine parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcLine parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcLine parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcLine parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcLine parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcLine parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ArcLine parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ArcLine parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcLine parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ArcLine parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcLine parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ArcLine prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Builder for {@link ArcLine}. */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ArcLine, Builder> implements
        ArcLineOrBuilder {
      // Construct using androidx.wear.tiles.proto.LayoutElementProto.ArcLine.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /** Whether the length of the line, in degrees, is set. */
      @java.lang.Override
      public boolean hasLength() {
        return instance.hasLength();
      }
      /** Length of the line, in degrees. */
      @java.lang.Override
      public DimensionProto.DegreesProp getLength() {
        return instance.getLength();
      }
      /** Sets the length of the line, in degrees. */
      public Builder setLength(DimensionProto.DegreesProp value) {
        copyOnWrite();
        instance.setLength(value);
        return this;
        }
      /** Sets the length of the line, in degrees. */
      public Builder setLength(
          DimensionProto.DegreesProp.Builder builderForValue) {
        copyOnWrite();
        instance.setLength(builderForValue);
        return this;
      }
      /** Merges the supplied value into the length of the line. */
      public Builder mergeLength(DimensionProto.DegreesProp value) {
        copyOnWrite();
        instance.mergeLength(value);
        return this;
      }
      /** Clears the length of the line. */
      public Builder clearLength() { copyOnWrite();
        instance.clearLength();
        return this;
      }

      /** Whether the thickness of the line, in dp, is set. */
      @java.lang.Override
      public boolean hasThickness() {
        return instance.hasThickness();
      }
      /** Thickness of the line, in dp. */
      @java.lang.Override
      public DimensionProto.DpProp getThickness() {
        return instance.getThickness();
      }
      /** Sets the thickness of the line, in dp. */
      public Builder setThickness(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.setThickness(value);
        return this;
        }
      /** Sets the thickness of the line, in dp. */
      public Builder setThickness(
          DimensionProto.DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setThickness(builderForValue);
        return this;
      }
      /** Merges the supplied value into the thickness of the line. */
      public Builder mergeThickness(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.mergeThickness(value);
        return this;
      }
      /** Clears the thickness of the line. */
      public Builder clearThickness() { copyOnWrite();
        instance.clearThickness();
        return this;
      }

      /** Whether the color of the line is set. */
      @java.lang.Override
      public boolean hasColor() {
        return instance.hasColor();
      }
      /** Color of the line. */
      @java.lang.Override
      public ColorProto.ColorProp getColor() {
        return instance.getColor();
      }
      /** Sets the color of the line. */
      public Builder setColor(ColorProto.ColorProp value) {
        copyOnWrite();
        instance.setColor(value);
        return this;
        }
      /** Sets the color of the line. */
      public Builder setColor(
          ColorProto.ColorProp.Builder builderForValue) {
        copyOnWrite();
        instance.setColor(builderForValue);
        return this;
      }
      /** Merges the supplied value into the color of the line. */
      public Builder mergeColor(ColorProto.ColorProp value) {
        copyOnWrite();
        instance.mergeColor(value);
        return this;
      }
      /** Clears the color of the line. */
      public Builder clearColor() { copyOnWrite();
        instance.clearColor();
        return this;
      }

      /** Whether the modifiers of the line are set. */
      @java.lang.Override
      public boolean hasModifiers() {
        return instance.hasModifiers();
      }
      /** Modifiers of the line. */
      @java.lang.Override
      public ModifiersProto.ArcModifiers getModifiers() {
        return instance.getModifiers();
      }
      /** Sets the modifiers of the line. */
      public Builder setModifiers(ModifiersProto.ArcModifiers value) {
        copyOnWrite();
        instance.setModifiers(value);
        return this;
        }
      /** Sets the modifiers of the line. */
      public Builder setModifiers(
          ModifiersProto.ArcModifiers.Builder builderForValue) {
        copyOnWrite();
        instance.setModifiers(builderForValue);
        return this;
      }
      /** Merges the supplied value into the modifiers of the line. */
      public Builder mergeModifiers(ModifiersProto.ArcModifiers value) {
        copyOnWrite();
        instance.mergeModifiers(value);
        return this;
      }
      /** Clears the modifiers of the line. */
      public Builder clearModifiers() { copyOnWrite();
        instance.clearModifiers();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ArcLine();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "length_",
            "thickness_",
            "color_",
            "modifiers_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t"
              + "\u0004\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ArcLine> currentTask = PARSER;
          if (currentTask == null) {
            synchronized (ArcLine.class) {
              currentTask = PARSER;
              if (currentTask == null) {
                currentTask =
                    new DefaultInstanceBasedParser<ArcLine>(
                        DEFAULT_INSTANCE);
                PARSER = currentTask;
              }
            }
          }
          return currentTask;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final ArcLine DEFAULT_INSTANCE;
    static {
      ArcLine defaultInstance = new ArcLine();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ArcLine.class, defaultInstance);
    }

    public static ArcLine getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ArcLine> PARSER;

    public static Parser<ArcLine> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
