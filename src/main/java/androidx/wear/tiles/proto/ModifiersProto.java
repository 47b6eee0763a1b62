package androidx.wear.tiles.proto;

import androidx.wear.tiles.protobuf.AbstractMessageLite;
import androidx.wear.tiles.protobuf.ByteString;
import androidx.wear.tiles.protobuf.CodedInputStream;
import androidx.wear.tiles.protobuf.ExtensionRegistryLite;
import androidx.wear.tiles.protobuf.GeneratedMessageLite;
import androidx.wear.tiles.protobuf.InvalidProtocolBufferException;
import androidx.wear.tiles.protobuf.MessageLiteOrBuilder;
import androidx.wear.tiles.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ModifiersProto {
  private ModifiersProto() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  /**
   * Modifiers which can be applied to all layout elements, containing generic modifiers such as
   * padding and clickable values.
   */
  public static final class Modifiers extends GeneratedMessageLite<Modifiers, Modifiers.Builder>
      implements ModifiersOrBuilder {
    private Modifiers() {}

    public static final int CLICKABLE_FIELD_NUMBER = 1;
    private Clickable clickable_;
    @Override
    public boolean hasClickable() {
      return clickable_ != null;
    }
    @Override
    public Clickable getClickable() {
      return clickable_ == null ? Clickable.getDefaultInstance() : clickable_;
    }
    private void setClickable(Clickable value) {
      value.getClass();
      clickable_ = value;
    }
    private void setClickable(
        Clickable.Builder builderForValue) {
      clickable_ = builderForValue.build();
    }
    private void mergeClickable(Clickable value) {
      value.getClass();
      if (clickable_ != null &&
          clickable_ != Clickable.getDefaultInstance()) {
        clickable_ =
          Clickable.newBuilder(clickable_).mergeFrom(value).buildPartial();
      } else {
        clickable_ = value;
      }
    }
    private void clearClickable() {
      clickable_ = null;
    }

    public static final int SEMANTICS_FIELD_NUMBER = 2;
    private Semantics semantics_;
    @Override
    public boolean hasSemantics() {
      return semantics_ != null;
    }
    @Override
    public Semantics getSemantics() {
      return semantics_ == null ? Semantics.getDefaultInstance() : semantics_;
    }
    private void setSemantics(Semantics value) {
      value.getClass();
      semantics_ = value;
    }
    private void setSemantics(
        Semantics.Builder builderForValue) {
      semantics_ = builderForValue.build();
    }
    private void mergeSemantics(Semantics value) {
      value.getClass();
      if (semantics_ != null &&
          semantics_ != Semantics.getDefaultInstance()) {
        semantics_ =
          Semantics.newBuilder(semantics_).mergeFrom(value).buildPartial();
      } else {
        semantics_ = value;
      }
    }
    private void clearSemantics() {
      semantics_ = null;
    }

    public static final int PADDING_FIELD_NUMBER = 3;
    private Padding padding_;
    @Override
    public boolean hasPadding() {
      return padding_ != null;
    }
    @Override
    public Padding getPadding() {
      return padding_ == null ? Padding.getDefaultInstance() : padding_;
    }
    private void setPadding(Padding value) {
      value.getClass();
      padding_ = value;
    }
    private void setPadding(
        Padding.Builder builderForValue) {
      padding_ = builderForValue.build();
    }
    private void mergePadding(Padding value) {
      value.getClass();
      if (padding_ != null &&
          padding_ != Padding.getDefaultInstance()) {
        padding_ =
          Padding.newBuilder(padding_).mergeFrom(value).buildPartial();
      } else {
        padding_ = value;
      }
    }
    private void clearPadding() {
      padding_ = null;
    }

    public static final int BORDER_FIELD_NUMBER = 4;
    private Border border_;
    @Override
    public boolean hasBorder() {
      return border_ != null;
    }
    @Override
    public Border getBorder() {
      return border_ == null ? Border.getDefaultInstance() : border_;
    }
    private void setBorder(Border value) {
      value.getClass();
      border_ = value;
    }
    private void setBorder(
        Border.Builder builderForValue) {
      border_ = builderForValue.build();
    }
    private void mergeBorder(Border value) {
      value.getClass();
      if (border_ != null &&
          border_ != Border.getDefaultInstance()) {
        border_ =
          Border.newBuilder(border_).mergeFrom(value).buildPartial();
      } else {
        border_ = value;
      }
    }
    private void clearBorder() {
      border_ = null;
    }

    public static final int BACKGROUND_FIELD_NUMBER = 5;
    private Background background_;
    @Override
    public boolean hasBackground() {
      return background_ != null;
    }
    @Override
    public Background getBackground() {
      return background_ == null ? Background.getDefaultInstance() : background_;
    }
    private void setBackground(Background value) {
      value.getClass();
      background_ = value;
    }
    private void setBackground(
        Background.Builder builderForValue) {
      background_ = builderForValue.build();
    }
    private void mergeBackground(Background value) {
      value.getClass();
      if (background_ != null &&
          background_ != Background.getDefaultInstance()) {
        background_ =
          Background.newBuilder(background_).mergeFrom(value).buildPartial();
      } else {
        background_ = value;
      }
    }
    private void clearBackground() {
      background_ = null;
    }

    public static Modifiers parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Modifiers parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Modifiers parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Modifiers parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Modifiers parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Modifiers parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Modifiers parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Modifiers parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Modifiers parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Modifiers parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Modifiers parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Modifiers parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Modifiers prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Modifiers which can be applied to all layout elements, containing generic modifiers such as
     * padding and clickable values.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Modifiers, Builder> implements
        ModifiersOrBuilder {
      // Construct using androidx.wear.tiles.proto.ModifiersProto.Modifiers.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasClickable() {
        return instance.hasClickable();
      }
      @Override
      public Clickable getClickable() {
        return instance.getClickable();
      }
      public Builder setClickable(Clickable value) {
        copyOnWrite();
        instance.setClickable(value);
        return this;
        }
      public Builder setClickable(
          Clickable.Builder builderForValue) {
        copyOnWrite();
        instance.setClickable(builderForValue);
        return this;
      }
      public Builder mergeClickable(Clickable value) {
        copyOnWrite();
        instance.mergeClickable(value);
        return this;
      }
      public Builder clearClickable() {
        copyOnWrite();
        instance.clearClickable();
        return this;
      }

      @Override
      public boolean hasSemantics() {
        return instance.hasSemantics();
      }
      @Override
      public Semantics getSemantics() {
        return instance.getSemantics();
      }
      public Builder setSemantics(Semantics value) {
        copyOnWrite();
        instance.setSemantics(value);
        return this;
        }
      public Builder setSemantics(
          Semantics.Builder builderForValue) {
        copyOnWrite();
        instance.setSemantics(builderForValue);
        return this;
      }
      public Builder mergeSemantics(Semantics value) {
        copyOnWrite();
        instance.mergeSemantics(value);
        return this;
      }
      public Builder clearSemantics() {
        copyOnWrite();
        instance.clearSemantics();
        return this;
      }

      @Override
      public boolean hasPadding() {
        return instance.hasPadding();
      }
      @Override
      public Padding getPadding() {
        return instance.getPadding();
      }
      public Builder setPadding(Padding value) {
        copyOnWrite();
        instance.setPadding(value);
        return this;
        }
      public Builder setPadding(
          Padding.Builder builderForValue) {
        copyOnWrite();
        instance.setPadding(builderForValue);
        return this;
      }
      public Builder mergePadding(Padding value) {
        copyOnWrite();
        instance.mergePadding(value);
        return this;
      }
      public Builder clearPadding() {
        copyOnWrite();
        instance.clearPadding();
        return this;
      }

      @Override
      public boolean hasBorder() {
        return instance.hasBorder();
      }
      @Override
      public Border getBorder() {
        return instance.getBorder();
      }
      public Builder setBorder(Border value) {
        copyOnWrite();
        instance.setBorder(value);
        return this;
        }
      public Builder setBorder(
          Border.Builder builderForValue) {
        copyOnWrite();
        instance.setBorder(builderForValue);
        return this;
      }
      public Builder mergeBorder(Border value) {
        copyOnWrite();
        instance.mergeBorder(value);
        return this;
      }
      public Builder clearBorder() {
        copyOnWrite();
        instance.clearBorder();
        return this;
      }

      @Override
      public boolean hasBackground() {
        return instance.hasBackground();
      }
      @Override
      public Background getBackground() {
        return instance.getBackground();
      }
      public Builder setBackground(Background value) {
        copyOnWrite();
        instance.setBackground(value);
        return this;
        }
      public Builder setBackground(
          Background.Builder builderForValue) {
        copyOnWrite();
        instance.setBackground(builderForValue);
        return this;
      }
      public Builder mergeBackground(Background value) {
        copyOnWrite();
        instance.mergeBackground(value);
        return this;
      }
      public Builder clearBackground() {
        copyOnWrite();
        instance.clearBackground();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Modifiers();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "clickable_",
              "semantics_",
              "padding_",
              "border_",
              "background_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\t" +
                "\u0003\t\u0004\t\u0005\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Modifiers> parser = PARSER;
          if (parser == null) {
            synchronized (Modifiers.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Modifiers>(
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


    private static volatile Parser<Modifiers> PARSER;

    private static final Modifiers DEFAULT_INSTANCE;
    static {
      Modifiers defaultInstance = new Modifiers();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Modifiers.class, defaultInstance);
    }

    public static Modifiers getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Modifiers> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ModifiersOrBuilder extends MessageLiteOrBuilder {

    boolean hasClickable();
    Clickable getClickable();

    boolean hasSemantics();
    Semantics getSemantics();

    boolean hasPadding();
    Padding getPadding();

    boolean hasBorder();
    Border getBorder();

    boolean hasBackground();
    Background getBackground();
  }

  public static final class Clickable extends GeneratedMessageLite<Clickable, Clickable.Builder>
      implements ClickableOrBuilder {
    private Clickable() {}

    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    @Override
    public String getId() {
      return id_;
    }
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    private void setId(
        String value) {
      value.getClass();
      id_ = value;
    }
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int ON_CLICK_FIELD_NUMBER = 2;
    private ActionProto.Action onClick_;
    @Override
    public boolean hasOnClick() {
      return onClick_ != null;
    }
    @Override
    public ActionProto.Action getOnClick() {
      return onClick_ == null ? ActionProto.Action.getDefaultInstance() : onClick_;
    }
    private void setOnClick(ActionProto.Action value) {
      value.getClass();
      onClick_ = value;
    }
    private void setOnClick(
        ActionProto.Action.Builder builderForValue) {
      onClick_ = builderForValue.build();
    }
    private void mergeOnClick(ActionProto.Action value) {
      value.getClass();
      if (onClick_ != null &&
          onClick_ != ActionProto.Action.getDefaultInstance()) {
        onClick_ =
          ActionProto.Action.newBuilder(onClick_).mergeFrom(value).buildPartial();
      } else {
        onClick_ = value;
      }
    }
    private void clearOnClick() {
      onClick_ = null;
    }

    public static Clickable parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Clickable parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clickable parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Clickable parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clickable parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Clickable parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clickable parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Clickable parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clickable parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Clickable parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Clickable parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Clickable parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Clickable prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Clickable, Builder> implements
        ClickableOrBuilder {
      // Construct using androidx.wear.tiles.proto.ModifiersProto.Clickable.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getId() {
        return instance.getId();
      }
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      @Override
      public boolean hasOnClick() {
        return instance.hasOnClick();
      }
      @Override
      public ActionProto.Action getOnClick() {
        return instance.getOnClick();
      }
      public Builder setOnClick(ActionProto.Action value) {
        copyOnWrite();
        instance.setOnClick(value);
        return this;
        }
      public Builder setOnClick(
          ActionProto.Action.Builder builderForValue) {
        copyOnWrite();
        instance.setOnClick(builderForValue);
        return this;
      }
      public Builder mergeOnClick(ActionProto.Action value) {
        copyOnWrite();
        instance.mergeOnClick(value);
        return this;
      }
      public Builder clearOnClick() {
        copyOnWrite();
        instance.clearOnClick();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Clickable();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "onClick_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Clickable> parser = PARSER;
          if (parser == null) {
            synchronized (Clickable.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Clickable>(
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


    private static volatile Parser<Clickable> PARSER;

    private static final Clickable DEFAULT_INSTANCE;
    static {
      Clickable defaultInstance = new Clickable();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Clickable.class, defaultInstance);
    }

    public static Clickable getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Clickable> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ClickableOrBuilder extends MessageLiteOrBuilder {

    String getId();
    ByteString
        getIdBytes();

    boolean hasOnClick();
    ActionProto.Action getOnClick();
  }

  public static final class Semantics extends GeneratedMessageLite<Semantics, Semantics.Builder>
      implements SemanticsOrBuilder {
    private Semantics() {}

    public static final int CONTENT_DESCRIPTION_FIELD_NUMBER = 1;
    // Human readable description of this layout element for accessibility.
    private String contentDescription_ = "";
    @Override
    public String getContentDescription() {
      return contentDescription_;
    }
    @Override
    public ByteString
        getContentDescriptionBytes() {
      return ByteString.copyFromUtf8(contentDescription_);
    }
    private void setContentDescription(
        String value) {
      value.getClass();
      contentDescription_ = value;
    }
    private void clearContentDescription() {

      contentDescription_ = getDefaultInstance().getContentDescription();
    }
    private void setContentDescriptionBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      contentDescription_ = value.toStringUtf8();

    }

    public static Semantics parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Semantics parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Semantics parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Semantics parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Semantics parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Semantics parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Semantics parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Semantics parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Semantics parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Semantics parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Semantics parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Semantics parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Semantics prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Semantics, Builder> implements
        SemanticsOrBuilder {
      // Construct using androidx.wear.tiles.proto.ModifiersProto.Semantics.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getContentDescription() {
        return instance.getContentDescription();
      }
      @Override
      public ByteString
          getContentDescriptionBytes() {
        return instance.getContentDescriptionBytes();
      }
      public Builder setContentDescription(
          String value) {
        copyOnWrite();
        instance.setContentDescription(value);
        return this;
      }
      public Builder clearContentDescription() {
        copyOnWrite();
        instance.clearContentDescription();
        return this;
      }
      public Builder setContentDescriptionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setContentDescriptionBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Semantics();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "contentDescription_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Semantics> parser = PARSER;
          if (parser == null) {
            synchronized (Semantics.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Semantics>(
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


    private static volatile Parser<Semantics> PARSER;

    private static final Semantics DEFAULT_INSTANCE;
    static {
      Semantics defaultInstance = new Semantics();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Semantics.class, defaultInstance);
    }

    public static Semantics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Semantics> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface SemanticsOrBuilder extends MessageLiteOrBuilder {

    String getContentDescription();
    ByteString
        getContentDescriptionBytes();
  }

  public static final class Padding extends GeneratedMessageLite<Padding, Padding.Builder>
      implements PaddingOrBuilder {
    private Padding() {}

    public static final int END_FIELD_NUMBER = 1;
    private DimensionProto.DpProp end_;
    @Override
    public boolean hasEnd() {
      return end_ != null;
    }
    @Override
    public DimensionProto.DpProp getEnd() {
      return end_ == null ? DimensionProto.DpProp.getDefaultInstance() : end_;
    }
    private void setEnd(DimensionProto.DpProp value) {
      value.getClass();
      end_ = value;
    }
    private void setEnd(
        DimensionProto.DpProp.Builder builderForValue) {
      end_ = builderForValue.build();
    }
    private void mergeEnd(DimensionProto.DpProp value) {
      value.getClass();
      if (end_ != null &&
          end_ != DimensionProto.DpProp.getDefaultInstance()) {
        end_ =
          DimensionProto.DpProp.newBuilder(end_).mergeFrom(value).buildPartial();
      } else {
        end_ = value;
      }
    }
    private void clearEnd() {
      end_ = null;
    }

    public static final int START_FIELD_NUMBER = 2;
    private DimensionProto.DpProp start_;
    @Override
    public boolean hasStart() {
      return start_ != null;
    }
    @Override
    public DimensionProto.DpProp getStart() {
      return start_ == null ? DimensionProto.DpProp.getDefaultInstance() : start_;
    }
    private void setStart(DimensionProto.DpProp value) {
      value.getClass();
      start_ = value;
    }
    private void setStart(
        DimensionProto.DpProp.Builder builderForValue) {
      start_ = builderForValue.build();
    }
    private void mergeStart(DimensionProto.DpProp value) {
      value.getClass();
      if (start_ != null &&
          start_ != DimensionProto.DpProp.getDefaultInstance()) {
        start_ =
          DimensionProto.DpProp.newBuilder(start_).mergeFrom(value).buildPartial();
      } else {
        start_ = value;
      }
    }
    private void clearStart() {
      start_ = null;
    }

    public static final int TOP_FIELD_NUMBER = 3;
    private DimensionProto.DpProp top_;
    @Override
    public boolean hasTop() {
      return top_ != null;
    }
    @Override
    public DimensionProto.DpProp getTop() {
      return top_ == null ? DimensionProto.DpProp.getDefaultInstance() : top_;
    }
    private void setTop(DimensionProto.DpProp value) {
      value.getClass();
      top_ = value;
    }
    private void setTop(
        DimensionProto.DpProp.Builder builderForValue) {
      top_ = builderForValue.build();
    }
    private void mergeTop(DimensionProto.DpProp value) {
      value.getClass();
      if (top_ != null &&
          top_ != DimensionProto.DpProp.getDefaultInstance()) {
        top_ =
          DimensionProto.DpProp.newBuilder(top_).mergeFrom(value).buildPartial();
      } else {
        top_ = value;
      }
    }
    private void clearTop() {
      top_ = null;
    }

    public static final int BOTTOM_FIELD_NUMBER = 4;
    private DimensionProto.DpProp bottom_;
    @Override
    public boolean hasBottom() {
      return bottom_ != null;
    }
    @Override
    public DimensionProto.DpProp getBottom() {
      return bottom_ == null ? DimensionProto.DpProp.getDefaultInstance() : bottom_;
    }
    private void setBottom(DimensionProto.DpProp value) {
      value.getClass();
      bottom_ = value;
    }
    private void setBottom(
        DimensionProto.DpProp.Builder builderForValue) {
      bottom_ = builderForValue.build();
    }
    private void mergeBottom(DimensionProto.DpProp value) {
      value.getClass();
      if (bottom_ != null &&
          bottom_ != DimensionProto.DpProp.getDefaultInstance()) {
        bottom_ =
          DimensionProto.DpProp.newBuilder(bottom_).mergeFrom(value).buildPartial();
      } else {
        bottom_ = value;
      }
    }
    private void clearBottom() {
      bottom_ = null;
    }

    public static final int RTL_AWARE_FIELD_NUMBER = 5;
    private TypesProto.BoolProp rtlAware_;
    @Override
    public boolean hasRtlAware() {
      return rtlAware_ != null;
    }
    @Override
    public TypesProto.BoolProp getRtlAware() {
      return rtlAware_ == null ? TypesProto.BoolProp.getDefaultInstance() : rtlAware_;
    }
    private void setRtlAware(TypesProto.BoolProp value) {
      value.getClass();
      rtlAware_ = value;
    }
    private void setRtlAware(
        TypesProto.BoolProp.Builder builderForValue) {
      rtlAware_ = builderForValue.build();
    }
    private void mergeRtlAware(TypesProto.BoolProp value) {
      value.getClass();
      if (rtlAware_ != null &&
          rtlAware_ != TypesProto.BoolProp.getDefaultInstance()) {
        rtlAware_ =
          TypesProto.BoolProp.newBuilder(rtlAware_).mergeFrom(value).buildPartial();
      } else {
        rtlAware_ = value;
      }
    }
    private void clearRtlAware() {
      rtlAware_ = null;
    }

    public static Padding parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Padding parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Padding parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Padding parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Padding parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Padding parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Padding parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Padding parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Padding parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Padding parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Padding parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Padding parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Padding prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Padding, Builder> implements
        PaddingOrBuilder {
      // Construct using androidx.wear.tiles.proto.ModifiersProto.Padding.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasEnd() {
        return instance.hasEnd();
      }
      @Override
      public DimensionProto.DpProp getEnd() {
        return instance.getEnd();
      }
      public Builder setEnd(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.setEnd(value);
        return this;
        }
      public Builder setEnd(
          DimensionProto.DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setEnd(builderForValue);
        return this;
      }
      public Builder mergeEnd(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.mergeEnd(value);
        return this;
      }
      public Builder clearEnd() {
        copyOnWrite();
        instance.clearEnd();
        return this;
      }

      @Override
      public boolean hasStart() {
        return instance.hasStart();
      }
      @Override
      public DimensionProto.DpProp getStart() {
        return instance.getStart();
      }
      public Builder setStart(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.setStart(value);
        return this;
        }
      public Builder setStart(
          DimensionProto.DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setStart(builderForValue);
        return this;
      }
      public Builder mergeStart(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.mergeStart(value);
        return this;
      }
      public Builder clearStart() {
        copyOnWrite();
        instance.clearStart();
        return this;
      }

      @Override
      public boolean hasTop() {
        return instance.hasTop();
      }
      @Override
      public DimensionProto.DpProp getTop() {
        return instance.getTop();
      }
      public Builder setTop(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.setTop(value);
        return this;
        }
      public Builder setTop(
          DimensionProto.DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setTop(builderForValue);
        return this;
      }
      public Builder mergeTop(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.mergeTop(value);
        return this;
      }
      public Builder clearTop() {
        copyOnWrite();
        instance.clearTop();
        return this;
      }

      @Override
      public boolean hasBottom() {
        return instance.hasBottom();
      }
      @Override
      public DimensionProto.DpProp getBottom() {
        return instance.getBottom();
      }
      public Builder setBottom(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.setBottom(value);
        return this;
        }
      public Builder setBottom(
          DimensionProto.DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setBottom(builderForValue);
        return this;
      }
      public Builder mergeBottom(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.mergeBottom(value);
        return this;
      }
      public Builder clearBottom() {
        copyOnWrite();
        instance.clearBottom();
        return this;
      }

      @Override
      public boolean hasRtlAware() {
        return instance.hasRtlAware();
      }
      @Override
      public TypesProto.BoolProp getRtlAware() {
        return instance.getRtlAware();
      }
      public Builder setRtlAware(TypesProto.BoolProp value) {
        copyOnWrite();
        instance.setRtlAware(value);
        return this;
        }
      public Builder setRtlAware(
          TypesProto.BoolProp.Builder builderForValue) {
        copyOnWrite();
        instance.setRtlAware(builderForValue);
        return this;
      }
      public Builder mergeRtlAware(TypesProto.BoolProp value) {
        copyOnWrite();
        instance.mergeRtlAware(value);
        return this;
      }
      public Builder clearRtlAware() {
        copyOnWrite();
        instance.clearRtlAware();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Padding();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "end_",
              "start_",
              "top_",
              "bottom_",
              "rtlAware_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
                "\t\u0004\t\u0005\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Padding> parser = PARSER;
          if (parser == null) {
            synchronized (Padding.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Padding>(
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


    private static volatile Parser<Padding> PARSER;

    private static final Padding DEFAULT_INSTANCE;
    static {
      Padding defaultInstance = new Padding();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Padding.class, defaultInstance);
    }

    public static Padding getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Padding> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface PaddingOrBuilder extends MessageLiteOrBuilder {

    boolean hasEnd();
    DimensionProto.DpProp getEnd();

    boolean hasStart();
    DimensionProto.DpProp getStart();

    boolean hasTop();
    DimensionProto.DpProp getTop();

    boolean hasBottom();
    DimensionProto.DpProp getBottom();

    boolean hasRtlAware();
    TypesProto.BoolProp getRtlAware();
  }

  public static final class Border extends GeneratedMessageLite<Border, Border.Builder>
      implements BorderOrBuilder {
    private Border() {}

    public static final int WIDTH_FIELD_NUMBER = 1;
    private DimensionProto.DpProp width_;
    @Override
    public boolean hasWidth() {
      return width_ != null;
    }
    @Override
    public DimensionProto.DpProp getWidth() {
      return width_ == null ? DimensionProto.DpProp.getDefaultInstance() : width_;
    }
    private void setWidth(DimensionProto.DpProp value) {
      value.getClass();
      width_ = value;
    }
    private void setWidth(
        DimensionProto.DpProp.Builder builderForValue) {
      width_ = builderForValue.build();
    }
    private void mergeWidth(DimensionProto.DpProp value) {
      value.getClass();
      if (width_ != null &&
          width_ != DimensionProto.DpProp.getDefaultInstance()) {
        width_ =
          DimensionProto.DpProp.newBuilder(width_).mergeFrom(value).buildPartial();
      } else {
        width_ = value;
      }
    }
    private void clearWidth() {
      width_ = null;
    }

    public static final int COLOR_FIELD_NUMBER = 2;
    private ColorProto.ColorProp color_;
    @Override
    public boolean hasColor() {
      return color_ != null;
    }
    @Override
    public ColorProto.ColorProp getColor() {
      return color_ == null ? ColorProto.ColorProp.getDefaultInstance() : color_;
    }
    private void setColor(ColorProto.ColorProp value) {
      value.getClass();
      color_ = value;
    }
    private void setColor(
        ColorProto.ColorProp.Builder builderForValue) {
      color_ = builderForValue.build();
    }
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
    private void clearColor() {
      color_ = null;
    }

    public static Border parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Border parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Border parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Border parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Border parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Border parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Border parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Border parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Border parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Border parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Border parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Border parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Border prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Border, Builder> implements
        BorderOrBuilder {
      // Construct using androidx.wear.tiles.proto.ModifiersProto.Border.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasWidth() {
        return instance.hasWidth();
      }
      @Override
      public DimensionProto.DpProp getWidth() {
        return instance.getWidth();
      }
      public Builder setWidth(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
        }
      public Builder setWidth(
          DimensionProto.DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setWidth(builderForValue);
        return this;
      }
      public Builder mergeWidth(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.mergeWidth(value);
        return this;
      }
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      @Override
      public boolean hasColor() {
        return instance.hasColor();
      }
      @Override
      public ColorProto.ColorProp getColor() {
        return instance.getColor();
      }
      public Builder setColor(ColorProto.ColorProp value) {
        copyOnWrite();
        instance.setColor(value);
        return this;
        }
      public Builder setColor(
          ColorProto.ColorProp.Builder builderForValue) {
        copyOnWrite();
        instance.setColor(builderForValue);
        return this;
      }
      public Builder mergeColor(ColorProto.ColorProp value) {
        copyOnWrite();
        instance.mergeColor(value);
        return this;
      }
      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Border();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "width_",
              "color_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Border> parser = PARSER;
          if (parser == null) {
            synchronized (Border.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Border>(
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


    private static volatile Parser<Border> PARSER;

    private static final Border DEFAULT_INSTANCE;
    static {
      Border defaultInstance = new Border();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Border.class, defaultInstance);
    }

    public static Border getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Border> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface BorderOrBuilder extends MessageLiteOrBuilder {

    boolean hasWidth();
    DimensionProto.DpProp getWidth();

    boolean hasColor();
    ColorProto.ColorProp getColor();
  }

  public static final class Background extends GeneratedMessageLite<Background, Background.Builder>
      implements BackgroundOrBuilder {
    private Background() {}

    public static final int COLOR_FIELD_NUMBER = 1;
    private ColorProto.ColorProp color_;
    @Override
    public boolean hasColor() {
      return color_ != null;
    }
    @Override
    public ColorProto.ColorProp getColor() {
      return color_ == null ? ColorProto.ColorProp.getDefaultInstance() : color_;
    }
    private void setColor(ColorProto.ColorProp value) {
      value.getClass();
      color_ = value;
    }
    private void setColor(
        ColorProto.ColorProp.Builder builderForValue) {
      color_ = builderForValue.build();
    }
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
    private void clearColor() {
      color_ = null;
    }

    public static final int CORNER_FIELD_NUMBER = 2;
    private Corner corner_;
    @Override
    public boolean hasCorner() {
      return corner_ != null;
    }
    @Override
    public Corner getCorner() {
      return corner_ == null ? Corner.getDefaultInstance() : corner_;
    }
    private void setCorner(Corner value) {
      value.getClass();
      corner_ = value;
    }
    private void setCorner(
        Corner.Builder builderForValue) {
      corner_ = builderForValue.build();
    }
    private void mergeCorner(Corner value) {
      value.getClass();
      if (corner_ != null &&
          corner_ != Corner.getDefaultInstance()) {
        corner_ =
          Corner.newBuilder(corner_).mergeFrom(value).buildPartial();
      } else {
        corner_ = value;
      }
    }
    private void clearCorner() {
      corner_ = null;
    }

    public static Background parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Background parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Background parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Background parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Background parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Background parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Background parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Background parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Background parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Background parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Background parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Background parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Background prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Background, Builder> implements
        BackgroundOrBuilder {
      // Construct using androidx.wear.tiles.proto.ModifiersProto.Background.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasColor() {
        return instance.hasColor();
      }
      @Override
      public ColorProto.ColorProp getColor() {
        return instance.getColor();
      }
      public Builder setColor(ColorProto.ColorProp value) {
        copyOnWrite();
        instance.setColor(value);
        return this;
        }
      public Builder setColor(
          ColorProto.ColorProp.Builder builderForValue) {
        copyOnWrite();
        instance.setColor(builderForValue);
        return this;
      }
      public Builder mergeColor(ColorProto.ColorProp value) {
        copyOnWrite();
        instance.mergeColor(value);
        return this;
      }
      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }

      @Override
      public boolean hasCorner() {
        return instance.hasCorner();
      }
      @Override
      public Corner getCorner() {
        return instance.getCorner();
      }
      public Builder setCorner(Corner value) {
        copyOnWrite();
        instance.setCorner(value);
        return this;
        }
      public Builder setCorner(
          Corner.Builder builderForValue) {
        copyOnWrite();
        instance.setCorner(builderForValue);
        return this;
      }
      public Builder mergeCorner(Corner value) {
        copyOnWrite();
        instance.mergeCorner(value);
        return this;
      }
      public Builder clearCorner() {
        copyOnWrite();
        instance.clearCorner();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Background();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "color_",
              "corner_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Background> parser = PARSER;
          if (parser == null) {
            synchronized (Background.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Background>(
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


    private static volatile Parser<Background> PARSER;

    private static final Background DEFAULT_INSTANCE;
    static {
      Background defaultInstance = new Background();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Background.class, defaultInstance);
    }

    public static Background getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Background> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface BackgroundOrBuilder extends MessageLiteOrBuilder {

    boolean hasColor();
    ColorProto.ColorProp getColor();

    boolean hasCorner();
    Corner getCorner();
  }

  public static final class Corner extends GeneratedMessageLite<Corner, Corner.Builder>
      implements CornerOrBuilder {
    private Corner() {}

    public static final int RADIUS_FIELD_NUMBER = 1;
    private DimensionProto.DpProp radius_;
    @Override
    public boolean hasRadius() {
      return radius_ != null;
    }
    @Override
    public DimensionProto.DpProp getRadius() {
      return radius_ == null ? DimensionProto.DpProp.getDefaultInstance() : radius_;
    }
    private void setRadius(DimensionProto.DpProp value) {
      value.getClass();
      radius_ = value;
    }
    private void setRadius(
        DimensionProto.DpProp.Builder builderForValue) {
      radius_ = builderForValue.build();
    }
    private void mergeRadius(DimensionProto.DpProp value) {
      value.getClass();
      if (radius_ != null &&
          radius_ != DimensionProto.DpProp.getDefaultInstance()) {
        radius_ =
          DimensionProto.DpProp.newBuilder(radius_).mergeFrom(value).buildPartial();
      } else {
        radius_ = value;
      }
    }
    private void clearRadius() {
      radius_ = null;
    }

    public static Corner parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Corner parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Corner parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Corner parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Corner parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Corner parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Corner parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Corner parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Corner parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Corner parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Corner parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Corner parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Corner prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Corner, Builder> implements
        CornerOrBuilder {
      // Construct using androidx.wear.tiles.proto.ModifiersProto.Corner.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasRadius() {
        return instance.hasRadius();
      }
      @Override
      public DimensionProto.DpProp getRadius() {
        return instance.getRadius();
      }
      public Builder setRadius(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.setRadius(value);
        return this;
        }
      public Builder setRadius(
          DimensionProto.DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setRadius(builderForValue);
        return this;
      }
      public Builder mergeRadius(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.mergeRadius(value);
        return this;
      }
      public Builder clearRadius() {
        copyOnWrite();
        instance.clearRadius();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Corner();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "radius_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Corner> parser = PARSER;
          if (parser == null) {
            synchronized (Corner.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Corner>(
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

    private static volatile Parser<Corner> PARSER;

    private static final Corner DEFAULT_INSTANCE;
    static {
      Corner defaultInstance = new Corner();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Corner.class, defaultInstance);
    }

    public static Corner getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Corner> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface CornerOrBuilder extends MessageLiteOrBuilder {

    boolean hasRadius();
    DimensionProto.DpProp getRadius();
  }

  /**
   * Spannable elements can have their own clickable modifiers on them.
   */
  public static final class SpanModifiers extends GeneratedMessageLite<SpanModifiers, SpanModifiers.Builder>
      implements SpanModifiersOrBuilder {
    private SpanModifiers() {}

    public static final int CLICKABLE_FIELD_NUMBER = 1;
    private Clickable clickable_;
    @Override
    public boolean hasClickable() {
      return clickable_ != null;
    }
    @Override
    public Clickable getClickable() {
      return clickable_ == null ? Clickable.getDefaultInstance() : clickable_;
    }
    private void setClickable(Clickable value) {
      value.getClass();
      clickable_ = value;
    }
    private void setClickable(
        Clickable.Builder builderForValue) {
      clickable_ = builderForValue.build();
    }
    private void mergeClickable(Clickable value) {
      value.getClass();
      if (clickable_ != null &&
          clickable_ != Clickable.getDefaultInstance()) {
        clickable_ =
          Clickable.newBuilder(clickable_).mergeFrom(value).buildPartial();
      } else {
        clickable_ = value;
      }
    }
    private void clearClickable() {
      clickable_ = null;
    }

    public static SpanModifiers parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpanModifiers parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpanModifiers parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpanModifiers parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpanModifiers parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpanModifiers parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpanModifiers parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SpanModifiers parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpanModifiers parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SpanModifiers parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpanModifiers parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SpanModifiers parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SpanModifiers prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Spannable elements can have their own clickable modifiers on them.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SpanModifiers, Builder> implements
        SpanModifiersOrBuilder {
      // Construct using androidx.wear.tiles.proto.ModifiersProto.SpanModifiers.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasClickable() {
        return instance.hasClickable();
      }
      @Override
      public Clickable getClickable() {
        return instance.getClickable();
      }
      public Builder setClickable(Clickable value) {
        copyOnWrite();
        instance.setClickable(value);
        return this;
        }
      public Builder setClickable(
          Clickable.Builder builderForValue) {
        copyOnWrite();
        instance.setClickable(builderForValue);
        return this;
      }
      public Builder mergeClickable(Clickable value) {
        copyOnWrite();
        instance.mergeClickable(value);
        return this;
      }
      public Builder clearClickable() {
        copyOnWrite();
        instance.clearClickable();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SpanModifiers();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "clickable_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SpanModifiers> parser = PARSER;
          if (parser == null) {
            synchronized (SpanModifiers.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SpanModifiers>(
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


    private static volatile Parser<SpanModifiers> PARSER;

    private static final SpanModifiers DEFAULT_INSTANCE;
    static {
      SpanModifiers defaultInstance = new SpanModifiers();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SpanModifiers.class, defaultInstance);
    }

    public static SpanModifiers getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<SpanModifiers> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface SpanModifiersOrBuilder extends MessageLiteOrBuilder {

    boolean hasClickable();
    Clickable getClickable();
  }

  /**
   * Arc-specific modifiers which can be applied onto arc layout elements.
   */
  public static final class ArcModifiers extends GeneratedMessageLite<ArcModifiers, ArcModifiers.Builder>
      implements ArcModifiersOrBuilder {
    private ArcModifiers() {}

    public static final int CLICKABLE_FIELD_NUMBER = 1;
    private Clickable clickable_;
    @Override
    public boolean hasClickable() {
      return clickable_ != null;
    }
    @Override
    public Clickable getClickable() {
      return clickable_ == null ? Clickable.getDefaultInstance() : clickable_;
    }
    private void setClickable(Clickable value) {
      value.getClass();
      clickable_ = value;
    }
    private void setClickable(
        Clickable.Builder builderForValue) {
      clickable_ = builderForValue.build();
    }
    private void mergeClickable(Clickable value) {
      value.getClass();
      if (clickable_ != null &&
          clickable_ != Clickable.getDefaultInstance()) {
        clickable_ =
          Clickable.newBuilder(clickable_).mergeFrom(value).buildPartial();
      } else {
        clickable_ = value;
      }
    }
    private void clearClickable() {
      clickable_ = null;
    }

    public static final int SEMANTICS_FIELD_NUMBER = 2;
    private Semantics semantics_;
    @Override
    public boolean hasSemantics() {
      return semantics_ != null;
    }
    @Override
    public Semantics getSemantics() {
      return semantics_ == null ? Semantics.getDefaultInstance() : semantics_;
    }
    private void setSemantics(Semantics value) {
      value.getClass();
      semantics_ = value;
    }
    private void setSemantics(
        Semantics.Builder builderForValue) {
      semantics_ = builderForValue.build();
    }
    private void mergeSemantics(Semantics value) {
      value.getClass();
      if (semantics_ != null &&
          semantics_ != Semantics.getDefaultInstance()) {
        semantics_ =
          Semantics.newBuilder(semantics_).mergeFrom(value).buildPartial();
      } else {
        semantics_ = value;
      }
    }
    private void clearSemantics() {
      semantics_ = null;
    }

    public static ArcModifiers parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcModifiers parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcModifiers parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcModifiers parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcModifiers parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcModifiers parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcModifiers parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcModifiers parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ArcModifiers parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcModifiers parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ArcModifiers parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcModifiers parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ArcModifiers prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Arc-specific modifiers which can be applied onto arc layout elements.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ArcModifiers, Builder> implements
        ArcModifiersOrBuilder {
      // Construct using androidx.wear.tiles.proto.ModifiersProto.ArcModifiers.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasClickable() {
        return instance.hasClickable();
      }
      @Override
      public Clickable getClickable() {
        return instance.getClickable();
      }
      public Builder setClickable(Clickable value) {
        copyOnWrite();
        instance.setClickable(value);
        return this;
        }
      public Builder setClickable(
          Clickable.Builder builderForValue) {
        copyOnWrite();
        instance.setClickable(builderForValue);
        return this;
      }
      public Builder mergeClickable(Clickable value) {
        copyOnWrite();
        instance.mergeClickable(value);
        return this;
      }
      public Builder clearClickable() {
        copyOnWrite();
        instance.clearClickable();
        return this;
      }

      @Override
      public boolean hasSemantics() {
        return instance.hasSemantics();
      }
      @Override
      public Semantics getSemantics() {
        return instance.getSemantics();
      }
      public Builder setSemantics(Semantics value) {
        copyOnWrite();
        instance.setSemantics(value);
        return this;
        }
      public Builder setSemantics(
          Semantics.Builder builderForValue) {
        copyOnWrite();
        instance.setSemantics(builderForValue);
        return this;
      }
      public Builder mergeSemantics(Semantics value) {
        copyOnWrite();
        instance.mergeSemantics(value);
        return this;
      }
      public Builder clearSemantics() {
        copyOnWrite();
        instance.clearSemantics();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ArcModifiers();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "clickable_",
              "semantics_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ArcModifiers> parser = PARSER;
          if (parser == null) {
            synchronized (ArcModifiers.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ArcModifiers>(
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


    private static volatile Parser<ArcModifiers> PARSER;

    private static final ArcModifiers DEFAULT_INSTANCE;
    static {
      ArcModifiers defaultInstance = new ArcModifiers();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ArcModifiers.class, defaultInstance);
    }

    public static ArcModifiers getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ArcModifiers> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ArcModifiersOrBuilder extends MessageLiteOrBuilder {

    boolean hasClickable();
    Clickable getClickable();

    boolean hasSemantics();
    Semantics getSemantics();
  }
}
