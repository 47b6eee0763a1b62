package androidx.wear.tiles.proto;

import androidx.wear.tiles.proto.LayoutElementProto.Layout;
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
import java.util.Collections;
import java.util.List;

public final class TimelineProto {
    private TimelineProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface TimelineOrBuilder extends MessageLiteOrBuilder {
        TimelineEntry getTimelineEntries(int i);

        int getTimelineEntriesCount();

        List<TimelineEntry> getTimelineEntriesList();
    }

    public static final class Timeline extends GeneratedMessageLite<Timeline, Builder> implements TimelineOrBuilder {
        private static final Timeline DEFAULT_INSTANCE = new Timeline();
        private static volatile Parser<Timeline> PARSER = null;
        public static final int TIMELINE_ENTRIES_FIELD_NUMBER = 1;
        private Internal.ProtobufList<TimelineEntry> timelineEntries_ = emptyProtobufList();

        private Timeline() {
        }

        public TimelineEntry getTimelineEntries(int i) {
            return this.timelineEntries_.get(i);
        }

        public List<TimelineEntry> getTimelineEntriesList() {
            return this.timelineEntries_;
        }

        public List<? extends androidx.wear.tiles.proto.TimelineProto.TimelineEntryOrBuilder> getTimelineEntriesOrBuilderList() {
            return this.timelineEntries_;
        }

        public int getTimelineEntriesCount() {
            return this.timelineEntries_.size();
        }

        public TimelineEntryOrBuilder getTimelineEntriesOrBuilder(int i) {
            return this.timelineEntries_.get(i);
        }

        private void ensureTimelineEntriesIsMutable() {
            if (this.timelineEntries_.isModifiable()){
                return;
            }
            this.timelineEntries_ = GeneratedMessageLite.mutableCopy(this.timelineEntries_);
        }

        private void setTimelineEntries(int i, TimelineEntry timelineEntry) {
            timelineEntry.getClass();
            ensureTimelineEntriesIsMutable();
            this.timelineEntries_.set(i, timelineEntry);
        }

        private void setTimelineEntries(int i, TimelineEntry.Builder builder) {
            ensureTimelineEntriesIsMutable();
            this.timelineEntries_.set(i, builder.build());
        }

        private void addTimelineEntries(TimelineEntry timelineEntry) {
            timelineEntry.getClass();
            ensureTimelineEntriesIsMutable();
            this.timelineEntries_.add(timelineEntry);
        }

        private void addTimelineEntries(int i, TimelineEntry timelineEntry) {
            timelineEntry.getClass();
            ensureTimelineEntriesIsMutable();
            this.timelineEntries_.add(i, timelineEntry);
        }

        private void addTimelineEntries(TimelineEntry.Builder builder) {
            ensureTimelineEntriesIsMutable();
            this.timelineEntries_.add(builder.build());
        }

        private void addTimelineEntries(int i, TimelineEntry.Builder builder) {
            ensureTimelineEntriesIsMutable();
            this.timelineEntries_.add(i, builder.build());
        }

        private void addAllTimelineEntries(Iterable<? extends TimelineEntry> iterable) {
            ensureTimelineEntriesIsMutable();
            AbstractMessageLite.addAll(iterable, this.timelineEntries_);
        }

        private void clearTimelineEntries() {
            this.timelineEntries_ = emptyProtobufList();
        }

        private void removeTimelineEntries(int i) {
            ensureTimelineEntriesIsMutable();
            this.timelineEntries_.remove(i);
        }

        public static Timeline parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Timeline parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Timeline parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Timeline parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Timeline parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Timeline parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Timeline parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Timeline parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Timeline parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Timeline parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Timeline parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Timeline parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Timeline timeline) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(timeline);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Timeline, Builder> implements TimelineOrBuilder {
            private Builder() {
                super(Timeline.DEFAULT_INSTANCE);
            }

            public List<TimelineEntry> getTimelineEntriesList() {
                return Collections.unmodifiableList(((Timeline) this.instance).getTimelineEntriesList());
            }

            public int getTimelineEntriesCount() {
                return this.instance.getTimelineEntriesCount();
            }

            public TimelineEntry getTimelineEntries(int i) {
                return this.instance.getTimelineEntries(i);
            }

            public Builder setTimelineEntries(int i, TimelineEntry timelineEntry) {
                copyOnWrite();
                ((Timeline) this.instance).setTimelineEntries(i, timelineEntry);
                return this;
            }

            public Builder setTimelineEntries(int i, TimelineEntry.Builder builder) {
                copyOnWrite();
                ((Timeline) this.instance).setTimelineEntries(i, builder);
                return this;
            }

            public Builder addTimelineEntries(TimelineEntry timelineEntry) {
                copyOnWrite();
                ((Timeline) this.instance).addTimelineEntries(timelineEntry);
                return this;
            }

            public Builder addTimelineEntries(int i, TimelineEntry timelineEntry) {
                copyOnWrite();
                ((Timeline) this.instance).addTimelineEntries(i, timelineEntry);
                return this;
            }

            public Builder addTimelineEntries(TimelineEntry.Builder builder) {
                copyOnWrite();
                ((Timeline) this.instance).addTimelineEntries(builder);
                return this;
            }

            public Builder addTimelineEntries(int i, TimelineEntry.Builder builder) {
                copyOnWrite();
                ((Timeline) this.instance).addTimelineEntries(i, builder);
                return this;
            }

            public Builder addAllTimelineEntries(Iterable<? extends TimelineEntry> iterable) {
                copyOnWrite();
                ((Timeline) this.instance).addAllTimelineEntries(iterable);
                return this;
            }

            public Builder clearTimelineEntries() {
                copyOnWrite();
                ((Timeline) this.instance).clearTimelineEntries();
                return this;
            }

            public Builder removeTimelineEntries(int i) {
                copyOnWrite();
                ((Timeline) this.instance).removeTimelineEntries(i);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Timeline();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"timelineEntries_", TimelineEntry.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Timeline> parser = PARSER;
                    if (parser == null) {
                        synchronized (Timeline.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Timeline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Timeline> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Timeline.class, DEFAULT_INSTANCE);
        }
    }

    public interface TimeIntervalOrBuilder extends MessageLiteOrBuilder {
        long getEndMillis();

        long getStartMillis();
    }

    public static final class TimeInterval extends GeneratedMessageLite<TimeInterval, Builder> implements TimeIntervalOrBuilder {
        private static final TimeInterval DEFAULT_INSTANCE = new TimeInterval();
        public static final int END_MILLIS_FIELD_NUMBER = 2;
        private static volatile Parser<TimeInterval> PARSER = null;
        public static final int START_MILLIS_FIELD_NUMBER = 1;
        private long endMillis_;
        private long startMillis_;

        private TimeInterval() {
        }

        public long getStartMillis() {
            return this.startMillis_;
        }

        private void setStartMillis(long j) {
            this.startMillis_ = j;
        }


        private void clearStartMillis() {
            this.startMillis_ = 0L;
        }


        public long getEndMillis() {
            return this.endMillis_;
        }

        private void setEndMillis(long j) {
            this.endMillis_ = j;
        }

        private void clearEndMillis() {
            this.endMillis_ = 0L;
        }

        public static TimeInterval parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TimeInterval parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static TimeInterval parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TimeInterval parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static TimeInterval parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static TimeInterval parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static TimeInterval parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TimeInterval parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TimeInterval parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TimeInterval parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TimeInterval parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TimeInterval parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TimeInterval timeInterval) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(timeInterval);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TimeInterval, Builder> implements TimeIntervalOrBuilder {
            private Builder() {
                super(TimeInterval.DEFAULT_INSTANCE);
            }

            public long getStartMillis() {
                return this.instance.getStartMillis();
            }

            public Builder setStartMillis(long j) {
                copyOnWrite();
                ((TimeInterval) this.instance).setStartMillis(j);
                return this;
            }

            public Builder clearStartMillis() {
                copyOnWrite();
                ((TimeInterval) this.instance).clearStartMillis();
                return this;
            }

            public long getEndMillis() {
                return this.instance.getEndMillis();
            }

            public Builder setEndMillis(long j) {
                copyOnWrite();
                ((TimeInterval) this.instance).setEndMillis(j);
                return this;
            }

            public Builder clearEndMillis() {
                copyOnWrite();
                ((TimeInterval) this.instance).clearEndMillis();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new TimeInterval();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0002\u0002\u0002", new Object[]{"startMillis_", "endMillis_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TimeInterval> parser = PARSER;
                    if (parser == null) {
                        synchronized (TimeInterval.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static TimeInterval getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TimeInterval> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(TimeInterval.class, DEFAULT_INSTANCE);
        }
    }

    public interface TimelineEntryOrBuilder extends MessageLiteOrBuilder {
        Layout getLayout();

        TimeInterval getValidity();

        boolean hasLayout();

        boolean hasValidity();
    }

    public static final class TimelineEntry extends GeneratedMessageLite<TimelineEntry, Builder> implements TimelineEntryOrBuilder {
        private static final TimelineEntry DEFAULT_INSTANCE = new TimelineEntry();
        public static final int LAYOUT_FIELD_NUMBER = 2;
        private static volatile Parser<TimelineEntry> PARSER = null;
        public static final int VALIDITY_FIELD_NUMBER = 1;
        private Layout layout_;
        private TimeInterval validity_;

        private TimelineEntry() {
        }

        public boolean hasValidity() {
            return this.validity_ != null;
        }

        public TimeInterval getValidity() {
            TimeInterval timeInterval = this.validity_;
            return timeInterval == null ? TimeInterval.getDefaultInstance() : timeInterval;
        }

        private void setValidity(TimeInterval timeInterval) {
            timeInterval.getClass();
            this.validity_ = timeInterval;
        }

        private void setValidity(TimeInterval.Builder builder) {
            this.validity_ = builder.build();
        }

        private void clearValidity() {
            this.validity_ = null;
        }

        private void mergeValidity(TimeInterval timeInterval) {
            timeInterval.getClass();
            TimeInterval timeInterval2 = this.validity_;
            if (timeInterval2 == null || timeInterval2 == TimeInterval.getDefaultInstance()) {
                this.validity_ = timeInterval;
            } else {
                this.validity_ = TimeInterval.newBuilder(this.validity_).mergeFrom(timeInterval).buildPartial();
            }
        }

        public boolean hasLayout() {
            return this.layout_ != null;
        }

        public Layout getLayout() {
            Layout layout = this.layout_;
            return layout == null ? Layout.getDefaultInstance() : layout;
        }

        private void setLayout(Layout layout) {
            layout.getClass();
            this.layout_ = layout;
        }

        private void setLayout(Layout.Builder builder) {
            this.layout_ = builder.build();
        }

        private void clearLayout() {
            this.layout_ = null;
        }

        private void mergeLayout(Layout layout) {
            layout.getClass();
            Layout layout2 = this.layout_;
            if (layout2 == null || layout2 == Layout.getDefaultInstance()) {
                this.layout_ = layout;
            } else {
                this.layout_ = Layout.newBuilder(this.layout_).mergeFrom(layout).buildPartial();
            }
        }

        public static TimelineEntry parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TimelineEntry parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static TimelineEntry parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TimelineEntry parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static TimelineEntry parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static TimelineEntry parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static TimelineEntry parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TimelineEntry parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TimelineEntry parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TimelineEntry parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TimelineEntry parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TimelineEntry parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TimelineEntry timelineEntry) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(timelineEntry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TimelineEntry, Builder> implements TimelineEntryOrBuilder {
            private Builder() {
                super(TimelineEntry.DEFAULT_INSTANCE);
            }

            public boolean hasValidity() {
                return this.instance.hasValidity();
            }

            public TimeInterval getValidity() {
                return this.instance.getValidity();
            }

            public Builder setValidity(TimeInterval timeInterval) {
                copyOnWrite();
                ((TimelineEntry) this.instance).setValidity(timeInterval);
                return this;
            }

            public Builder setValidity(TimeInterval.Builder builder) {
                copyOnWrite();
                ((TimelineEntry) this.instance).setValidity(builder);
                return this;
            }

            public Builder clearValidity() {
                copyOnWrite();
                ((TimelineEntry) this.instance).clearValidity();
                return this;
            }

            public Builder mergeValidity(TimeInterval timeInterval) {
                copyOnWrite();
                ((TimelineEntry) this.instance).mergeValidity(timeInterval);
                return this;
            }

            public boolean hasLayout() {
                return this.instance.hasLayout();
            }

            public Layout getLayout() {
                return this.instance.getLayout();
            }

            public Builder setLayout(Layout layout) {
                copyOnWrite();
                ((TimelineEntry) this.instance).setLayout(layout);
                return this;
            }

            public Builder setLayout(Layout.Builder builder) {
                copyOnWrite();
                ((TimelineEntry) this.instance).setLayout(builder);
                return this;
            }

            public Builder clearLayout() {
                copyOnWrite();
                ((TimelineEntry) this.instance).clearLayout();
                return this;
            }

            public Builder mergeLayout(Layout layout) {
                copyOnWrite();
                ((TimelineEntry) this.instance).mergeLayout(layout);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new TimelineEntry();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\t", new Object[]{"validity_", "layout_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TimelineEntry> parser = PARSER;
                    if (parser == null) {
                        synchronized (TimelineEntry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static TimelineEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TimelineEntry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(TimelineEntry.class, DEFAULT_INSTANCE);
        }
    }
}
