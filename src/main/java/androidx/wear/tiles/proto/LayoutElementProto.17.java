package androidx.wear.tiles.proto;
import androidx.wear.tiles.protobuf.ByteString;
import androidx.wear.tiles.protobuf.CodedInputStream;
import androidx.wear.tiles.protobuf.ExtensionRegistryLite;
import androidx.wear.tiles.protobuf.GeneratedMessageLite;
import androidx.wear.tiles.protobuf.InvalidProtocolBufferException;
import androidx.wear.tiles.protobuf.MessageLiteOrBuilder;
import androidx.wear.tiles.protobuf.Parser;

public final class LayoutElementProto {
  public interface ArcAnchorTypePropOrBuilder extends
      MessageLiteOrBuilder {

    int getValueValue();
    ArcAnchorType getValue();
  }
  /**
   * Message wrapping a single {@link ArcAnchorType} value.
   */
  public static final class ArcAnchorTypeProp extends
      GeneratedMessageLite<
          ArcAnchorTypeProp, ArcAnchorTypeProp.Builder> implements
      ArcAnchorTypePropOrBuilder {
    private ArcAnchorTypeProp() {
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    @java.lang.Override
    public int getValueValue() {
      return value_;
    }
    /**
     * Returns the stored value, or {@code UNRECOGNIZED} if the number is unknown.
     */
    @java.lang.Override
    public ArcAnchorType getValue() {
      ArcAnchorType result = ArcAnchorType.forNumber(value_);
      return result == null ? ArcAnchorType.UNRECOGNIZED : result;
    }
    private void setValueValue(int value) {
        value_ = value;
    }
    private void setValue(ArcAnchorType value) {
      value.getClass();
      value_ = value.getNumber();

    }
    private void clearValue() {

      value_ = 0;
    }

    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link ArcAnchorTypeProp}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp, Builder> implements
          androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypePropOrBuilder {
      // Construct using androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getValueValue() {
        return instance.getValueValue();
      }
      @java.lang.Override
      public ArcAnchorType getValue() {
        return instance.getValue();
      }
      public Builder setValueValue(int value) {
        copyOnWrite();
        instance.setValueValue(value);
        return this;
      }
      public Builder setValue(ArcAnchorType value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "value_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily created with double-checked locking.
          Parser<androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp> parser = PARSER;
          if (parser == null) {
            synchronized (androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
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


    private static final androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ArcAnchorTypeProp();
      GeneratedMessageLite.registerDefaultInstance(
        ArcAnchorTypeProp.class, DEFAULT_INSTANCE);
    }

    public static androidx.wear.tiles.proto.LayoutElementProto.ArcAnchorTypeProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ArcAnchorTypeProp> PARSER;

    public static Parser<ArcAnchorTypeProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TextOverflowPropOrBuilder extends
      MessageLiteOrBuilder {

    int getValueValue();
    TextOverflow getValue();
  }
  /**
   * Message wrapping a single {@link TextOverflow} value.
   */
  public static final class TextOverflowProp extends
      GeneratedMessageLite<
          TextOverflowProp, TextOverflowProp.Builder> implements
      TextOverflowPropOrBuilder {
    private TextOverflowProp() {
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    @java.lang.Override
    public int getValueValue() {
      return value_;
    }
    /**
     * Returns the stored value, or {@code UNRECOGNIZED} if the number is unknown.
     */
    @java.lang.Override
    public TextOverflow getValue() {
      TextOverflow result = TextOverflow.forNumber(value_);
      return result == null ? TextOverflow.UNRECOGNIZED : result;
    }
    private void setValueValue(int value) {
        value_ = value;
    }
    private void setValue(TextOverflow value) {
      value.getClass();
      value_ = value.getNumber();

    }
    private void clearValue() {

      value_ = 0;
    }

    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link TextOverflowProp}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp, Builder> implements
          androidx.wear.tiles.proto.LayoutElementProto.TextOverflowPropOrBuilder {
      // Construct using androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getValueValue() {
        return instance.getValueValue();
      }
      @java.lang.Override
      public TextOverflow getValue() {
        return instance.getValue();
      }
      public Builder setValueValue(int value) {
        copyOnWrite();
        instance.setValueValue(value);
        return this;
      }
      public Builder setValue(TextOverflow value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "value_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily created with double-checked locking.
          Parser<androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp> parser = PARSER;
          if (parser == null) {
            synchronized (androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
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


    private static final androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TextOverflowProp();
      GeneratedMessageLite.registerDefaultInstance(
        TextOverflowProp.class, DEFAULT_INSTANCE);
    }

    public static androidx.wear.tiles.proto.LayoutElementProto.TextOverflowProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TextOverflowProp> PARSER;

    public static Parser<TextOverflowProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TextAlignmentPropOrBuilder extends
      MessageLiteOrBuilder {

    int getValueValue();
    TextAlignment getValue();
  }
  /**
   * Message wrapping a single {@link TextAlignment} value.
   */
  public static final class TextAlignmentProp extends
      GeneratedMessageLite<
          TextAlignmentProp, TextAlignmentProp.Builder> implements
      TextAlignmentPropOrBuilder {
    private TextAlignmentProp() {
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    @java.lang.Override
    public int getValueValue() {
      return value_;
    }
    /**
     * Returns the stored value, or {@code UNRECOGNIZED} if the number is unknown.
     */
    @java.lang.Override
    public TextAlignment getValue() {
      TextAlignment result = TextAlignment.forNumber(value_);
      return result == null ? TextAlignment.UNRECOGNIZED : result;
    }
    private void setValueValue(int value) {
        value_ = value;
    }
    private void setValue(TextAlignment value) {
      value.getClass();
      value_ = value.getNumber();

    }
    private void clearValue() {

      value_ = 0;
    }

    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link TextAlignmentProp}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp, Builder> implements
          androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentPropOrBuilder {
      // Construct using androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getValueValue() {
        return instance.getValueValue();
      }
      @java.lang.Override
      public TextAlignment getValue() {
        return instance.getValue();
      }
      public Builder setValueValue(int value) {
        copyOnWrite();
        instance.setValueValue(value);
        return this;
      }
      public Builder setValue(TextAlignment value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "value_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily created with double-checked locking.
          Parser<androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp> parser = PARSER;
          if (parser == null) {
            synchronized (androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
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


    private static final androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TextAlignmentProp();
      GeneratedMessageLite.registerDefaultInstance(
        TextAlignmentProp.class, DEFAULT_INSTANCE);
    }

    public static androidx.wear.tiles.proto.LayoutElementProto.TextAlignmentProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TextAlignmentProp> PARSER;

    public static Parser<TextAlignmentProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
