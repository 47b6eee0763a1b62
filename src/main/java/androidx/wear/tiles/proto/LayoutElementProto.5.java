package androidx.wear.tiles.proto;

import androidx.wear.tiles.protobuf.GeneratedMessageLite;
import androidx.wear.tiles.protobuf.MessageLiteOrBuilder;
import androidx.wear.tiles.protobuf.Parser;

public final class LayoutElementProto {

    /**
     * Text that supports arranging its text along an arc.
     */
    public static final class ArcText
            extends androidx.wear.tiles.protobuf.GeneratedMessageLite<
                    ArcText, ArcText.Builder>
            implements ArcTextOrBuilder {
        private ArcText() {}

        public static final int TEXT_FIELD_NUMBER = 1;

        private TypesProto.StringProp text_;

        /**
         * The text to render.
         */
        @Override
        public boolean hasText() {
            return text_ != null;
        }

        /**
         * The text to render.
         */
        @Override
        public TypesProto.StringProp getText() {
            return text_ == null ? TypesProto.StringProp.getDefaultInstance() : text_;
        }

        private void setText(TypesProto.StringProp value) {
            value.getClass();
            text_ = value;
        }

        private void setText(TypesProto.StringProp.Builder builderForValue) {
            text_ = builderForValue.build();
        }

        private void clearText() {
            text_ = null;
        }

        /**
         * The text to render.
         */
        private void mergeText(TypesProto.StringProp value) {
            value.getClass();
            if (text_ != null && text_ != TypesProto.StringProp.getDefaultInstance()) {
                text_ =
                        TypesProto.StringProp.newBuilder(text_).mergeFrom(value).buildPartial();
            } else {
                text_ = value;
            }
        }

        public static final int FONT_STYLE_FIELD_NUMBER = 2;

        private FontStyle fontStyle_;

        /**
         * The style information of the text.
         */
        @Override
        public boolean hasFontStyle() {
            return fontStyle_ != null;
        }

        /**
         * The style information of the text.
         */
        @Override
        public FontStyle getFontStyle() {
            return fontStyle_ == null ? FontStyle.getDefaultInstance() : fontStyle_;
        }

        private void setFontStyle(FontStyle value) {
            value.getClass();
            fontStyle_ = value;
        }

        private void setFontStyle(FontStyle.Builder builderForValue) {
            fontStyle_ = builderForValue.build();
        }

        private void clearFontStyle() {
            fontStyle_ = null;
        }

        /**
         * The style information of the text.
         */
        private void mergeFontStyle(FontStyle value) {
            value.getClass();
            if (fontStyle_ != null && fontStyle_ != FontStyle.getDefaultInstance()) {
                fontStyle_ =
                        FontStyle.newBuilder(fontStyle_).mergeFrom(value).buildPartial();
            } else {
                fontStyle_ = value;
            }
        }

        public static final int MODIFIERS_FIELD_NUMBER = 3;

        private ModifiersProto.ArcModifiers modifiers_;

        /**
         * Modifiers for the component.
         */
        @Override
        public boolean hasModifiers() {
            return modifiers_ != null;
        }

        /**
         * Modifiers for the component.
         */
        @Override
        public ModifiersProto.ArcModifiers getModifiers() {
            return modifiers_ == null ? ModifiersProto.ArcModifiers.getDefaultInstance()
                    : modifiers_;
        }

        private void setModifiers(ModifiersProto.ArcModifiers value) {
            value.getClass();
            modifiers_ = value;
        }

        private void setModifiers(ModifiersProto.ArcModifiers.Builder builderForValue) {
            modifiers_ = builderForValue.build();
        }

        private void clearModifiers() {
            modifiers_ = null;
        }

        /**
         * Modifiers for the component.
         */
        private void mergeModifiers(ModifiersProto.ArcModifiers value) {
            value.getClass();
            if (modifiers_ != null
                    && modifiers_ != ModifiersProto.ArcModifiers.getDefaultInstance()) {
                modifiers_ =
                        ModifiersProto.ArcModifiers.newBuilder(modifiers_).mergeFrom(value)
                                .buildPartial();
            } else {
                modifiers_ = value;
            }
        }

        public static ArcText parseFrom(
                java.nio.ByteBuffer data)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ArcText parseFrom(
                java.nio.ByteBuffer data,
                androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ArcText parseFrom(
                androidx.wear.tiles.protobuf.ByteString data)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ArcText parseFrom(
                androidx.wear.tiles.protobuf.ByteString data,
                androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ArcText parseFrom(byte[] data)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ArcText parseFrom(
                byte[] data, androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ArcText parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ArcText parseFrom(
                java.io.InputStream input,
                androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ArcText parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ArcText parseDelimitedFrom(
                java.io.InputStream input,
                androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ArcText parseFrom(
                androidx.wear.tiles.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ArcText parseFrom(
                androidx.wear.tiles.protobuf.CodedInputStream input,
                androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ArcText prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link ArcText}.
         */
        public static final class Builder extends
                androidx.wear.tiles.protobuf.GeneratedMessageLite.Builder<
                        ArcText, Builder> implements
                ArcTextOrBuilder {
            // Construct using androidx.wear.tiles.proto.LayoutElementProto.ArcText.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * The text to render.
             */
            @Override
            public boolean hasText() {
                return instance.hasText();
            }

            /**
             * The text to render.
             */
            @Override
            public TypesProto.StringProp getText() {
                return instance.getText();
            }

            /**
             * The text to render.
             */
            public Builder setText(TypesProto.StringProp value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }

            /**
             * The text to render.
             */
            public Builder setText(
                    TypesProto.StringProp.Builder builderForValue) {
                copyOnWrite();
                instance.setText(builderForValue);
                return this;
            }

            /**
             * The text to render.
             */
            public Builder mergeText(TypesProto.StringProp value) {
                copyOnWrite();
                instance.mergeText(value);
                return this;
            }

            /**
             * The text to render.
             */
            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }

            /**
             * The style information of the text.
             */
            @Override
            public boolean hasFontStyle() {
                return instance.hasFontStyle();
            }

            /**
             * The style information of the text.
             */
            @Override
            public FontStyle getFontStyle() {
                return instance.getFontStyle();
            }

            /**
             * The style information of the text.
             */
            public Builder setFontStyle(FontStyle value) {
                copyOnWrite();
                instance.setFontStyle(value);
                return this;
            }

            /**
             * The style information of the text.
             */
            public Builder setFontStyle(
                    FontStyle.Builder builderForValue) {
                copyOnWrite();
                instance.setFontStyle(builderForValue);
                return this;
            }

            /**
             * The style information of the text.
             */
            public Builder mergeFontStyle(FontStyle value) {
                copyOnWrite();
                instance.mergeFontStyle(value);
                return this;
            }

            /**
             * The style information of the text.
             */
            public Builder clearFontStyle() {
                copyOnWrite();
                instance.clearFontStyle();
                return this;
            }

            /**
             * Modifiers for the component.
             */
            @Override
            public boolean hasModifiers() {
                return instance.hasModifiers();
            }

            /**
             * Modifiers for the component.
             */
            @Override
            public ModifiersProto.ArcModifiers getModifiers() {
                return instance.getModifiers();
            }

            /**
             * Modifiers for the component.
             */
            public Builder setModifiers(ModifiersProto.ArcModifiers value) {
                copyOnWrite();
                instance.setModifiers(value);
                return this;
            }

            /**
             * Modifiers for the component.
             */
            public Builder setModifiers(
                    ModifiersProto.ArcModifiers.Builder builderForValue) {
                copyOnWrite();
                instance.setModifiers(builderForValue);
                return this;
            }

            /**
             * Modifiers for the component.
             */
            public Builder mergeModifiers(ModifiersProto.ArcModifiers value) {
                copyOnWrite();
                instance.mergeModifiers(value);
                return this;
            }

            /**
             * Modifiers for the component.
             */
            public Builder clearModifiers() {
                copyOnWrite();
                instance.clearModifiers();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ArcText();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names, looked up by the runtime, in the order of the info string.
                    Object[] objects = new Object[] {"text_", "fontStyle_", "modifiers_"};
                    String info =
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\t\u0003\t";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ArcText> parser = PARSER;
                    if (parser == null) {
                        synchronized (ArcText.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<ArcText>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final ArcText DEFAULT_INSTANCE;
        static {
            ArcText defaultInstance = new ArcText();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ArcText.class, defaultInstance);
        }

        public static ArcText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ArcText> PARSER;

        public static Parser<ArcText> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ArcTextOrBuilder extends MessageLiteOrBuilder {
        FontStyle getFontStyle();

        ModifiersProto.ArcModifiers getModifiers();

        TypesProto.StringProp getText();

        boolean hasFontStyle();

        boolean hasModifiers();

        boolean hasText();
    }
}
