package androidx.wear.tiles.proto;

import androidx.wear.tiles.protobuf.AbstractMessageLite;
import androidx.wear.tiles.protobuf.ByteString;
import androidx.wear.tiles.protobuf.CodedInputStream;
import androidx.wear.tiles.protobuf.ExtensionRegistryLite;
import androidx.wear.tiles.protobuf.GeneratedMessageLite;
import androidx.wear.tiles.protobuf.Internal;
import androidx.wear.tiles.protobuf.InvalidProtocolBufferException;
import androidx.wear.tiles.protobuf.MessageLiteOrBuilder;
import androidx.wear.tiles.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LayoutElementProto {

    public interface SpannableOrBuilder
            extends
            MessageLiteOrBuilder {

        HorizontalAlignmentProp getMultilineAlignment();

        boolean hasMultilineAlignment();

        TextOverflowProp getOverflow();

        boolean hasOverflow();

        DimensionProto.SpProp getLineSpacing();

        boolean hasLineSpacing();

        DimensionProto.SpProp getLineHeight();

        boolean hasLineHeight();

        java.util.List<Span> getSpansList();

        Span getSpans(int index);

        int getSpansCount();

        ModifiersProto.Modifiers getModifiers();

        boolean hasModifiers();

        TypesProto.Int32Prop getMaxLines();

        boolean hasMaxLines();
    }

    public static final class Spannable
            extends
            GeneratedMessageLite<Spannable, Spannable.Builder>
            implements
            SpannableOrBuilder {
        private Spannable() {
            spans_ = emptyProtobufList();
        }

        public static final int SPANS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<Span> spans_;

        @java.lang.Override
        public java.util.List<Span> getSpansList() {
            return spans_;
        }

        public java.util.List<? extends SpanOrBuilder>
                getSpansOrBuilderList() {
            return spans_;
        }

        @java.lang.Override
        public int getSpansCount() {
            return spans_.size();
        }

        @java.lang.Override
        public Span getSpans(int index) {
            return spans_.get(index);
        }

        public SpanOrBuilder getSpansOrBuilder(
                int index) {
            return spans_.get(index);
        }
        private void ensureSpansIsMutable() {
            Internal.ProtobufList<Span> tmp = spans_;
            if (!tmp.isModifiable()) {
                spans_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setSpans(
                int index, Span value) {
            value.getClass();  // null check
            ensureSpansIsMutable();
            spans_.set(index, value);
        }

        private void setSpans(
                int index, Span.Builder builderForValue) {
            ensureSpansIsMutable();
            spans_.set(index, builderForValue.build());
        }

        private void addSpans(Span value) {
            value.getClass();  // null check
            ensureSpansIsMutable();
            spans_.add(value);
        }

        private void addSpans(
                int index, Span value) {
            value.getClass();  // null check
            ensureSpansIsMutable();
            spans_.add(index, value);
        }

        private void addSpans(
                Span.Builder builderForValue) {
            ensureSpansIsMutable();
            spans_.add(builderForValue.build());
        }

        private void addSpans(
                int index, Span.Builder builderForValue) {
            ensureSpansIsMutable();
            spans_.add(index, builderForValue.build());
        }

        private void addAllSpans(
                java.lang.Iterable<? extends Span> values) {
            ensureSpansIsMutable();
            AbstractMessageLite.addAll(
                    values, spans_);
        }

        private void clearSpans() {
            spans_ = emptyProtobufList();
        }

        private void removeSpans(int index) {
            ensureSpansIsMutable();
            spans_.remove(index);
        }

        public static final int MODIFIERS_FIELD_NUMBER = 2;
        private ModifiersProto.Modifiers modifiers_;

        @java.lang.Override
        public ModifiersProto.Modifiers getModifiers() {
            return modifiers_ == null ? ModifiersProto.Modifiers.getDefaultInstance() : modifiers_;
        }

        @java.lang.Override
        public boolean hasModifiers() {
            return modifiers_ != null;
        }

        private void setModifiers(ModifiersProto.Modifiers value) {
            value.getClass();  // null check
            modifiers_ = value;
        }

        private void setModifiers(ModifiersProto.Modifiers.Builder builderForValue) {
            modifiers_ = builderForValue.build();
        }

        private void mergeModifiers(ModifiersProto.Modifiers value) {
            value.getClass();  // null check
            ModifiersProto.Modifiers currentVal = modifiers_;
            if (currentVal != null &&
                    currentVal != ModifiersProto.Modifiers.getDefaultInstance()) {
                modifiers_ =
                        ModifiersProto.Modifiers.newBuilder(currentVal).mergeFrom(value).buildPartial();
            } else {
                modifiers_ = value;
            }
        }

        private void clearModifiers() {
            modifiers_ = null;
        }

        public static final int MAX_LINES_FIELD_NUMBER = 3;
        private TypesProto.Int32Prop maxLines_;

        @java.lang.Override
        public TypesProto.Int32Prop getMaxLines() {
            return maxLines_ == null ? TypesProto.Int32Prop.getDefaultInstance() : maxLines_;
        }

        @java.lang.Override
        public boolean hasMaxLines() {
            return maxLines_ != null;
        }

        private void setMaxLines(TypesProto.Int32Prop value) {
            value.getClass();  // null check
            maxLines_ = value;
        }

        private void setMaxLines(TypesProto.Int32Prop.Builder builderForValue) {
            maxLines_ = builderForValue.build();
        }

        private void mergeMaxLines(TypesProto.Int32Prop value) {
            value.getClass();  // null check
            TypesProto.Int32Prop currentVal = maxLines_;
            if (currentVal != null &&
                    currentVal != TypesProto.Int32Prop.getDefaultInstance()) {
                maxLines_ =
                        TypesProto.Int32Prop.newBuilder(currentVal).mergeFrom(value).buildPartial();
            } else {
                maxLines_ = value;
            }
        }

        private void clearMaxLines() {
            maxLines_ = null;
        }

        public static final int MULTILINE_ALIGNMENT_FIELD_NUMBER = 4;
        private HorizontalAlignmentProp multilineAlignment_;

        @java.lang.Override
        public HorizontalAlignmentProp getMultilineAlignment() {
            return multilineAlignment_ == null ? HorizontalAlignmentProp.getDefaultInstance() : multilineAlignment_;
        }

        @java.lang.Override
        public boolean hasMultilineAlignment() {
            return multilineAlignment_ != null;
        }

        private void setMultilineAlignment(HorizontalAlignmentProp value) {
            value.getClass();  // null check
            multilineAlignment_ = value;
        }

        private void setMultilineAlignment(HorizontalAlignmentProp.Builder builderForValue) {
            multilineAlignment_ = builderForValue.build();
        }

        private void mergeMultilineAlignment(HorizontalAlignmentProp value) {
            value.getClass();  // null check
            HorizontalAlignmentProp currentVal = multilineAlignment_;
            if (currentVal != null &&
                    currentVal != HorizontalAlignmentProp.getDefaultInstance()) {
                multilineAlignment_ =
                        HorizontalAlignmentProp.newBuilder(currentVal).mergeFrom(value).buildPartial();
            } else {
                multilineAlignment_ = value;
            }
        }

        private void clearMultilineAlignment() {
            multilineAlignment_ = null;
        }

        public static final int OVERFLOW_FIELD_NUMBER = 5;
        private TextOverflowProp overflow_;

        @java.lang.Override
        public TextOverflowProp getOverflow() {
            return overflow_ == null ? TextOverflowProp.getDefaultInstance() : overflow_;
        }

        @java.lang.Override
        public boolean hasOverflow() {
            return overflow_ != null;
        }

        private void setOverflow(TextOverflowProp value) {
            value.getClass();  // null check
            overflow_ = value;
        }

        private void setOverflow(TextOverflowProp.Builder builderForValue) {
            overflow_ = builderForValue.build();
        }

        private void mergeOverflow(TextOverflowProp value) {
            value.getClass();  // null check
            TextOverflowProp currentVal = overflow_;
            if (currentVal != null &&
                    currentVal != TextOverflowProp.getDefaultInstance()) {
                overflow_ =
                        TextOverflowProp.newBuilder(currentVal).mergeFrom(value).buildPartial();
            } else {
                overflow_ = value;
            }
        }

        private void clearOverflow() {
            overflow_ = null;
        }

        public static final int LINE_SPACING_FIELD_NUMBER = 6;
        private DimensionProto.SpProp lineSpacing_;

        @java.lang.Override
        public DimensionProto.SpProp getLineSpacing() {
            return lineSpacing_ == null ? DimensionProto.SpProp.getDefaultInstance() : lineSpacing_;
        }

        @java.lang.Override
        public boolean hasLineSpacing() {
            return lineSpacing_ != null;
        }

        private void setLineSpacing(DimensionProto.SpProp value) {
            value.getClass();  // null check
            lineSpacing_ = value;
        }

        private void setLineSpacing(DimensionProto.SpProp.Builder builderForValue) {
            lineSpacing_ = builderForValue.build();
        }

        private void mergeLineSpacing(DimensionProto.SpProp value) {
            value.getClass();  // null check
            DimensionProto.SpProp currentVal = lineSpacing_;
            if (currentVal != null &&
                    currentVal != DimensionProto.SpProp.getDefaultInstance()) {
                lineSpacing_ =
                        DimensionProto.SpProp.newBuilder(currentVal).mergeFrom(value).buildPartial();
            } else {
                lineSpacing_ = value;
            }
        }

        private void clearLineSpacing() {
            lineSpacing_ = null;
        }

        public static final int LINE_HEIGHT_FIELD_NUMBER = 7;
        private DimensionProto.SpProp lineHeight_;

        @java.lang.Override
        public DimensionProto.SpProp getLineHeight() {
            return lineHeight_ == null ? DimensionProto.SpProp.getDefaultInstance() : lineHeight_;
        }

        @java.lang.Override
        public boolean hasLineHeight() {
            return lineHeight_ != null;
        }

        private void setLineHeight(DimensionProto.SpProp value) {
            value.getClass();  // null check
            lineHeight_ = value;
        }

        private void setLineHeight(DimensionProto.SpProp.Builder builderForValue) {
            lineHeight_ = builderForValue.build();
        }

        private void mergeLineHeight(DimensionProto.SpProp value) {
            value.getClass();  // null check
            DimensionProto.SpProp currentVal = lineHeight_;
            if (currentVal != null &&
                    currentVal != DimensionProto.SpProp.getDefaultInstance()) {
                lineHeight_ =
                        DimensionProto.SpProp.newBuilder(currentVal).mergeFrom(value).buildPartial();
            } else {
                lineHeight_ = value;
            }
        }

        private void clearLineHeight() {
            lineHeight_ = null;
        }

        public static Spannable parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Spannable parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Spannable parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Spannable parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Spannable parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Spannable parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Spannable parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Spannable parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Spannable parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Spannable parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Spannable parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Spannable parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Spannable prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Spannable();
                }
                case NEW_BUILDER: {
                    return new Spannable.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "spans_",
                            Span.class,
                            "modifiers_",
                            "maxLines_",
                            "multilineAlignment_",
                            "overflow_",
                            "lineSpacing_",
                            "lineHeight_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u001b\u0002\t\u0003\t"
                                    + "\u0004\t\u0005\t\u0006\t\u0007\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Spannable> parser = PARSER;
                    if (parser == null) {
                        synchronized (Spannable.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Spannable>(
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


        private static final Spannable DEFAULT_INSTANCE;
        static {
            Spannable defaultInstance = new Spannable();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Spannable.class, defaultInstance);
        }

        public static Spannable getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Spannable> PARSER;

        public static Parser<Spannable> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Spannable, Builder> implements
                SpannableOrBuilder {
            // Construct using Spannable.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public HorizontalAlignmentProp getMultilineAlignment() {
                return instance.getMultilineAlignment();
            }

            @java.lang.Override
            public boolean hasMultilineAlignment() {
                return instance.hasMultilineAlignment();
            }

            public Builder setMultilineAlignment(HorizontalAlignmentProp value) {
                copyOnWrite();
                instance.setMultilineAlignment(value);
                return this;
            }

            public Builder setMultilineAlignment(
                    HorizontalAlignmentProp.Builder builderForValue) {
                copyOnWrite();
                instance.setMultilineAlignment(builderForValue);
                return this;
            }

            public Builder mergeMultilineAlignment(HorizontalAlignmentProp value) {
                copyOnWrite();
                instance.mergeMultilineAlignment(value);
                return this;
            }

            public Builder clearMultilineAlignment() {
                copyOnWrite();
                instance.clearMultilineAlignment();
                return this;
            }

            @java.lang.Override
            public TextOverflowProp getOverflow() {
                return instance.getOverflow();
            }

            @java.lang.Override
            public boolean hasOverflow() {
                return instance.hasOverflow();
            }

            public Builder setOverflow(TextOverflowProp value) {
                copyOnWrite();
                instance.setOverflow(value);
                return this;
            }

            public Builder setOverflow(
                    TextOverflowProp.Builder builderForValue) {
                copyOnWrite();
                instance.setOverflow(builderForValue);
                return this;
            }

            public Builder mergeOverflow(TextOverflowProp value) {
                copyOnWrite();
                instance.mergeOverflow(value);
                return this;
            }

            public Builder clearOverflow() {
                copyOnWrite();
                instance.clearOverflow();
                return this;
            }

            @java.lang.Override
            public DimensionProto.SpProp getLineSpacing() {
                return instance.getLineSpacing();
            }

            @java.lang.Override
            public boolean hasLineSpacing() {
                return instance.hasLineSpacing();
            }

            public Builder setLineSpacing(DimensionProto.SpProp value) {
                copyOnWrite();
                instance.setLineSpacing(value);
                return this;
            }

            public Builder setLineSpacing(
                    DimensionProto.SpProp.Builder builderForValue) {
                copyOnWrite();
                instance.setLineSpacing(builderForValue);
                return this;
            }

            public Builder mergeLineSpacing(DimensionProto.SpProp value) {
                copyOnWrite();
                instance.mergeLineSpacing(value);
                return this;
            }

            public Builder clearLineSpacing() {
                copyOnWrite();
                instance.clearLineSpacing();
                return this;
            }

            @java.lang.Override
            public DimensionProto.SpProp getLineHeight() {
                return instance.getLineHeight();
            }

            @java.lang.Override
            public boolean hasLineHeight() {
                return instance.hasLineHeight();
            }

            public Builder setLineHeight(DimensionProto.SpProp value) {
                copyOnWrite();
                instance.setLineHeight(value);
                return this;
            }

            public Builder setLineHeight(
                    DimensionProto.SpProp.Builder builderForValue) {
                copyOnWrite();
                instance.setLineHeight(builderForValue);
                return this;
            }

            public Builder mergeLineHeight(DimensionProto.SpProp value) {
                copyOnWrite();
                instance.mergeLineHeight(value);
                return this;
            }

            public Builder clearLineHeight() {
                copyOnWrite();
                instance.clearLineHeight();
                return this;
            }

            @java.lang.Override
            public java.util.List<Span> getSpansList() {
                return java.util.Collections.unmodifiableList(
                        instance.getSpansList());
            }

            @java.lang.Override
            public int getSpansCount() {
                return instance.getSpansCount();
            }

            @java.lang.Override
            public Span getSpans(int index) {
                return instance.getSpans(index);
            }

            public Builder setSpans(
                    int index, Span value) {
                copyOnWrite();
                instance.setSpans(index, value);
                return this;
            }

            public Builder setSpans(
                    int index, Span.Builder builderForValue) {
                copyOnWrite();
                instance.setSpans(index, builderForValue);
                return this;
            }

            public Builder addSpans(Span value) {
                copyOnWrite();
                instance.addSpans(value);
                return this;
            }

            public Builder addSpans(
                    int index, Span value) {
                copyOnWrite();
                instance.addSpans(index, value);
                return this;
            }

            public Builder addSpans(
                    Span.Builder builderForValue) {
                copyOnWrite();
                instance.addSpans(builderForValue);
                return this;
            }

            public Builder addSpans(
                    int index, Span.Builder builderForValue) {
                copyOnWrite();
                instance.addSpans(index, builderForValue);
                return this;
            }

            public Builder addAllSpans(
                    java.lang.Iterable<? extends Span> values) {
                copyOnWrite();
                instance.addAllSpans(values);
                return this;
            }

            public Builder clearSpans() {
                copyOnWrite();
                instance.clearSpans();
                return this;
            }

            public Builder removeSpans(int index) {
                copyOnWrite();
                instance.removeSpans(index);
                return this;
            }

            @java.lang.Override
            public ModifiersProto.Modifiers getModifiers() {
                return instance.getModifiers();
            }

            @java.lang.Override
            public boolean hasModifiers() {
                return instance.hasModifiers();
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

            public Builder clearModifiers() {
                copyOnWrite();
                instance.clearModifiers();
                return this;
            }

            @java.lang.Override
            public TypesProto.Int32Prop getMaxLines() {
                return instance.getMaxLines();
            }

            @java.lang.Override
            public boolean hasMaxLines() {
                return instance.hasMaxLines();
            }

            public Builder setMaxLines(TypesProto.Int32Prop value) {
                copyOnWrite();
                instance.setMaxLines(value);
                return this;
            }

            public Builder setMaxLines(
                    TypesProto.Int32Prop.Builder builderForValue) {
                copyOnWrite();
                instance.setMaxLines(builderForValue);
                return this;
            }

            public Builder mergeMaxLines(TypesProto.Int32Prop value) {
                copyOnWrite();
                instance.mergeMaxLines(value);
                return this;
            }

            public Builder clearMaxLines() {
                copyOnWrite();
                instance.clearMaxLines();
                return this;
            }
        }
    }

    public interface SpanOrBuilder extends

            MessageLiteOrBuilder {

        SpanText getText();

        boolean hasText();

        SpanImage getImage();

        boolean hasImage();

        public Span.InnerCase getInnerCase();

    }

}
