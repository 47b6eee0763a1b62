package androidx.wear.tiles.proto;
import androidx.wear.tiles.protobuf.GeneratedMessageLite;
import androidx.wear.tiles.protobuf.MessageLiteOrBuilder;

public final class LayoutElementProto {

    /**
     * Image layout element. This renders an image resource.
     */
    public static final class Image extends
            GeneratedMessageLite<Image, Image.Builder> implements
            ImageOrBuilder {
        private Image() {}

        public static final int RESOURCE_ID_FIELD_NUMBER = 1;
        private TypesProto.StringProp resourceId_;

        public static final int WIDTH_FIELD_NUMBER = 2;
        private DimensionProto.ImageDimension width_;

        public static final int HEIGHT_FIELD_NUMBER = 3;
        private DimensionProto.ImageDimension height_;

        public static final int CONTENT_SCALE_MODE_FIELD_NUMBER = 4;
        private LayoutElementProto.ContentScaleModeProp contentScaleMode_;

        public static final int MODIFIERS_FIELD_NUMBER = 5;
        private ModifiersProto.Modifiers modifiers_;

        public static final int FILTER_FIELD_NUMBER = 6;
        private LayoutElementProto.ColorFilter filter_;

        @Override
        public boolean hasResourceId() {
            return resourceId_ != null;
        }
        @Override
        public TypesProto.StringProp getResourceId() {
            return resourceId_ == null ? TypesProto.StringProp.getDefaultInstance() : resourceId_;
        }
        private void setResourceId(TypesProto.StringProp value) {
            value.getClass();
            this.resourceId_ = value;
            
        }
        private void setResourceId(TypesProto.StringProp.Builder builderForValue) {
            this.resourceId_ = builderForValue.build();
            
        }
        private void mergeResourceId(TypesProto.StringProp value) {
            value.getClass();
            if (resourceId_ != null &&
                resourceId_ != TypesProto.StringProp.getDefaultInstance()) {
                this.resourceId_ =
                    TypesProto.StringProp.newBuilder(resourceId_).mergeFrom(value).buildPartial();
            } else {
                this.resourceId_ = value;
            }
            
        }
        private void clearResourceId() {  resourceId_ = null;
            
        }

        @Override
        public boolean hasWidth() {
            return width_ != null;
        }
        @Override
        public DimensionProto.ImageDimension getWidth() {
            return width_ == null ? DimensionProto.ImageDimension.getDefaultInstance() : width_;
        }
        private void setWidth(DimensionProto.ImageDimension value) {
            value.getClass();
            this.width_ = value;
            
        }
        private void setWidth(DimensionProto.ImageDimension.Builder builderForValue) {
            this.width_ = builderForValue.build();
            
        }
        private void mergeWidth(DimensionProto.ImageDimension value) {
            value.getClass();
            if (width_ != null &&
                width_ != DimensionProto.ImageDimension.getDefaultInstance()) {
                this.width_ =
                    DimensionProto.ImageDimension.newBuilder(width_).mergeFrom(value).buildPartial();
            } else {
                this.width_ = value;
            }
            
        }
        private void clearWidth() {  width_ = null;
            
        }

        @Override
        public boolean hasHeight() {
            return height_ != null;
        }
        @Override
        public DimensionProto.ImageDimension getHeight() {
            return height_ == null ? DimensionProto.ImageDimension.getDefaultInstance() : height_;
        }
        private void setHeight(DimensionProto.ImageDimension value) {
            value.getClass();
            this.height_ = value;
            
        }
        private void setHeight(DimensionProto.ImageDimension.Builder builderForValue) {
            this.height_ = builderForValue.build();
            
        }
        private void mergeHeight(DimensionProto.ImageDimension value) {
            value.getClass();
            if (height_ != null &&
                height_ != DimensionProto.ImageDimension.getDefaultInstance()) {
                this.height_ =
                    DimensionProto.ImageDimension.newBuilder(height_).mergeFrom(value).buildPartial();
            } else {
                this.height_ = value;
            }
            
        }
        private void clearHeight() {  height_ = null;
            
        }

        @Override
        public boolean hasContentScaleMode() {
            return contentScaleMode_ != null;
        }
        @Override
        public LayoutElementProto.ContentScaleModeProp getContentScaleMode() {
            return contentScaleMode_ == null ? LayoutElementProto.ContentScaleModeProp.getDefaultInstance() : contentScaleMode_;
        }
        private void setContentScaleMode(LayoutElementProto.ContentScaleModeProp value) {
            value.getClass();
            this.contentScaleMode_ = value;
            
        }
        private void setContentScaleMode(LayoutElementProto.ContentScaleModeProp.Builder builderForValue) {
            this.contentScaleMode_ = builderForValue.build();
            
        }
        private void mergeContentScaleMode(LayoutElementProto.ContentScaleModeProp value) {
            value.getClass();
            if (contentScaleMode_ != null &&
                contentScaleMode_ != LayoutElementProto.ContentScaleModeProp.getDefaultInstance()) {
                this.contentScaleMode_ =
                    LayoutElementProto.ContentScaleModeProp.newBuilder(contentScaleMode_).mergeFrom(value).buildPartial();
            } else {
                this.contentScaleMode_ = value;
            }
            
        }
        private void clearContentScaleMode() {  contentScaleMode_ = null;
            
        }

        @Override
        public boolean hasModifiers() {
            return modifiers_ != null;
        }
        @Override
        public ModifiersProto.Modifiers getModifiers() {
            return modifiers_ == null ? ModifiersProto.Modifiers.getDefaultInstance() : modifiers_;
        }
        private void setModifiers(ModifiersProto.Modifiers value) {
            value.getClass();
            this.modifiers_ = value;
            
        }
        private void setModifiers(ModifiersProto.Modifiers.Builder builderForValue) {
            this.modifiers_ = builderForValue.build();
            
        }
        private void mergeModifiers(ModifiersProto.Modifiers value) {
            value.getClass();
            if (modifiers_ != null &&
                modifiers_ != ModifiersProto.Modifiers.getDefaultInstance()) {
                this.modifiers_ =
                    ModifiersProto.Modifiers.newBuilder(modifiers_).mergeFrom(value).buildPartial();
            } else {
                this.modifiers_ = value;
            }
            
        }
        private void clearModifiers() {  modifiers_ = null;
            
        }

        @Override
        public boolean hasFilter() {
            return filter_ != null;
        }
        @Override
        public LayoutElementProto.ColorFilter getFilter() {
            return filter_ == null ? LayoutElementProto.ColorFilter.getDefaultInstance() : filter_;
        }
        private void setFilter(LayoutElementProto.ColorFilter value) {
            value.getClass();
            this.filter_ = value;
            
        }
        private void setFilter(LayoutElementProto.ColorFilter.Builder builderForValue) {
            this.filter_ = builderForValue.build();
            
        }
        private void mergeFilter(LayoutElementProto.ColorFilter value) {
            value.getClass();
            if (filter_ != null &&
                filter_ != LayoutElementProto.ColorFilter.getDefaultInstance()) {
                this.filter_ =
                    LayoutElementProto.ColorFilter.newBuilder(filter_).mergeFrom(value).buildPartial();
            } else {
                this.filter_ = value;
            }
            
        }
        private void clearFilter() {  filter_ = null;
            
        }

        public static LayoutElementProto.Image parseFrom(
                java.nio.ByteBuffer data)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LayoutElementProto.Image parseFrom(
                java.nio.ByteBuffer data,
                androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LayoutElementProto.Image parseFrom(
                androidx.wear.tiles.protobuf.ByteString data)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LayoutElementProto.Image parseFrom(
                androidx.wear.tiles.protobuf.ByteString data,
                androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LayoutElementProto.Image parseFrom(byte[] data)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LayoutElementProto.Image parseFrom(
                byte[] data,
                androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LayoutElementProto.Image parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static LayoutElementProto.Image parseFrom(
                java.io.InputStream input,
                androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LayoutElementProto.Image parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LayoutElementProto.Image parseDelimitedFrom(
                java.io.InputStream input,
                androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LayoutElementProto.Image parseFrom(
                androidx.wear.tiles.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static LayoutElementProto.Image parseFrom(
                androidx.wear.tiles.protobuf.CodedInputStream input,
                androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LayoutElementProto.Image prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Image layout element. This renders an image resource.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    LayoutElementProto.Image, Builder> implements
                LayoutElementProto.ImageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasResourceId() {
                return instance.hasResourceId();
            }
            @Override
            public TypesProto.StringProp getResourceId() {
                return instance.getResourceId();
            }
            public Builder setResourceId(TypesProto.StringProp value) {
                copyOnWrite();
                instance.setResourceId(value);
                return this;
                }
            public Builder setResourceId(
                    TypesProto.StringProp.Builder builderForValue) {
                copyOnWrite();
                instance.setResourceId(builderForValue);
                return this;
                }
            public Builder mergeResourceId(TypesProto.StringProp value) {
                copyOnWrite();
                instance.mergeResourceId(value);
                return this;
              }
            public Builder clearResourceId() {  copyOnWrite();
                instance.clearResourceId();
                return this;
            }

            @Override
            public boolean hasWidth() {
                return instance.hasWidth();
            }
            @Override
            public DimensionProto.ImageDimension getWidth() {
                return instance.getWidth();
            }
            public Builder setWidth(DimensionProto.ImageDimension value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
                }
            public Builder setWidth(
                    DimensionProto.ImageDimension.Builder builderForValue) {
                copyOnWrite();
                instance.setWidth(builderForValue);
                return this;
                }
            public Builder mergeWidth(DimensionProto.ImageDimension value) {
                copyOnWrite();
                instance.mergeWidth(value);
                return this;
              }
            public Builder clearWidth() {  copyOnWrite();
                instance.clearWidth();
                return this;
            }

            @Override
            public boolean hasHeight() {
                return instance.hasHeight();
            }
            @Override
            public DimensionProto.ImageDimension getHeight() {
                return instance.getHeight();
            }
            public Builder setHeight(DimensionProto.ImageDimension value) {
                copyOnWrite();
                instance.setHeight(value);
                return this;
                }
            public Builder setHeight(
                    DimensionProto.ImageDimension.Builder builderForValue) {
                copyOnWrite();
                instance.setHeight(builderForValue);
                return this;
                }
            public Builder mergeHeight(DimensionProto.ImageDimension value) {
                copyOnWrite();
                instance.mergeHeight(value);
                return this;
              }
            public Builder clearHeight() {  copyOnWrite();
                instance.clearHeight();
                return this;
            }

            @Override
            public boolean hasContentScaleMode() {
                return instance.hasContentScaleMode();
            }
            @Override
            public LayoutElementProto.ContentScaleModeProp getContentScaleMode() {
                return instance.getContentScaleMode();
            }
            public Builder setContentScaleMode(LayoutElementProto.ContentScaleModeProp value) {
                copyOnWrite();
                instance.setContentScaleMode(value);
                return this;
                }
            public Builder setContentScaleMode(
                    LayoutElementProto.ContentScaleModeProp.Builder builderForValue) {
                copyOnWrite();
                instance.setContentScaleMode(builderForValue);
                return this;
                }
            public Builder mergeContentScaleMode(LayoutElementProto.ContentScaleModeProp value) {
                copyOnWrite();
                instance.mergeContentScaleMode(value);
                return this;
              }
            public Builder clearContentScaleMode() {  copyOnWrite();
                instance.clearContentScaleMode();
                return this;
            }

            @Override
            public boolean hasModifiers() {
                return instance.hasModifiers();
            }
            @Override
            public ModifiersProto.Modifiers getModifiers() {
                return instance.getModifiers();
            }
            public Builder setModifiers(ModifiersProto.Modifiers value) {
                copyOnWrite();
                instance.setModifiers(value);
                return this;
                }
            public Builder setModifiers(
                    ModifiersProto.Modifiers.Builder builderForValue) {
                copyOnWrite();
                instance.setModifiers(builderForValue);
                return this;
                }
            public Builder mergeModifiers(ModifiersProto.Modifiers value) {
                copyOnWrite();
                instance.mergeModifiers(value);
                return this;
              }
            public Builder clearModifiers() {  copyOnWrite();
                instance.clearModifiers();
                return this;
            }

            @Override
            public boolean hasFilter() {
                return instance.hasFilter();
            }
            @Override
            public LayoutElementProto.ColorFilter getFilter() {
                return instance.getFilter();
            }
            public Builder setFilter(LayoutElementProto.ColorFilter value) {
                copyOnWrite();
                instance.setFilter(value);
                return this;
                }
            public Builder setFilter(
                    LayoutElementProto.ColorFilter.Builder builderForValue) {
                copyOnWrite();
                instance.setFilter(builderForValue);
                return this;
                }
            public Builder mergeFilter(LayoutElementProto.ColorFilter value) {
                copyOnWrite();
                instance.mergeFilter(value);
                return this;
              }
            public Builder clearFilter() {  copyOnWrite();
                instance.clearFilter();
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
                    return new Image();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "resourceId_",
                        "width_",
                        "height_",
                        "contentScaleMode_",
                        "modifiers_",
                        "filter_",
                    };
                    String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000"
                        + "\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    androidx.wear.tiles.protobuf.Parser<LayoutElementProto.Image> parser = PARSER;
                    if (parser == null) {
                        synchronized (LayoutElementProto.Image.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<LayoutElementProto.Image>(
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


        private static final LayoutElementProto.Image DEFAULT_INSTANCE;
        static {
            Image defaultInstance = new Image();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              Image.class, defaultInstance);
        }

        public static LayoutElementProto.Image getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile androidx.wear.tiles.protobuf.Parser<LayoutElementProto.Image> PARSER;

        public static androidx.wear.tiles.protobuf.Parser<LayoutElementProto.Image> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface ImageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * Resource ID of the image resource.
         */
        boolean hasResourceId();
        /**
         * Resource ID of the image resource.
         */
        TypesProto.StringProp getResourceId();

        boolean hasWidth();
        DimensionProto.ImageDimension getWidth();

        boolean hasHeight();
        DimensionProto.ImageDimension getHeight();

        /**
         * Describes how the image should be resized to fit its container.
         */
        boolean hasContentScaleMode();
        /**
         * Describes how the image should be resized to fit its container.
         */
        LayoutElementProto.ContentScaleModeProp getContentScaleMode();

        boolean hasModifiers();
        ModifiersProto.Modifiers getModifiers();

        /**
         * The color filter to apply to the image.
         */
        boolean hasFilter();
        /**
         * The color filter to apply to the image.
         */
        LayoutElementProto.ColorFilter getFilter();
    }
}
