/*
 * Defines the messages and numeric codes of a messaging protocol as protobuf-lite classes nested
 * in one holder. Two enums map wire numbers to close reasons and message kinds. Each message class
 * pairs an immutable value type with a Builder that changes a private instance through copyOnWrite
 * and the private setters. writeTo and getSerializedSize emit only fields that differ from zero or
 * empty, and the parseFrom family feeds bytes back through the MERGE_FROM_STREAM loop in
 * dynamicMethod, which dispatches on wire tags. Each class shares one frozen DEFAULT_INSTANCE,
 * used as parse prototype, builder seed and source of cleared values, and rethrows checked
 * exceptions unchecked.
 */
package net.branovio.im.core.bean;

/**
 * Warnings are silenced for the whole holder, which covers the unchecked (T) casts in every
 * rethrow$ helper below.
 */
@SuppressWarnings("all")
public final class Message {
    /**
     * The private constructor means the outer class cannot be instantiated from outside; it only
     * groups the nested enums, interfaces and message classes.
     */
    private Message() {
    }

    /**
     * Nothing is added because none of the nested messages declares extensions; callers may still
     * pass a registry to the parse overloads that accept one, and it has no effect on these
     * messages.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Close reasons travel as plain numbers on the wire. getNumber and forNumber convert between a
     * constant and its number, for example forNumber(1) yields TimeoutClose and
     * TimeoutClose.getNumber() yields 1.
     */
    public enum CloseFlag implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UserMadeClose = 0;</code>
         */
        UserMadeClose(0),
        /**
         * <code>TimeoutClose = 1;</code>
         */
        TimeoutClose(1),
        /**
         * <code>DuplicateClose = 2;</code>
         */
        DuplicateClose(2),
        /**
         * Stands for a number this enum does not know. forNumber never returns it, so a caller
         * that wants this constant must substitute it for a null result itself.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UserMadeClose = 0;</code>
         */
        public static final int UserMadeClose_VALUE = 0;
        /**
         * <code>TimeoutClose = 1;</code>
         */
        public static final int TimeoutClose_VALUE = 1;
        /**
         * <code>DuplicateClose = 2;</code>
         */
        public static final int DuplicateClose_VALUE = 2;


        @Override
        public final int getNumber() {
            // Returns the number fixed at construction, so UNRECOGNIZED reports -1 rather than
            // whatever unknown number it was used in place of.
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CloseFlag valueOf(int value) {
            // Kept only as an alias for forNumber; an unknown number gives null here as well.
            return forNumber(value);
        }

        public static CloseFlag forNumber(int value) {
            // Only 0, 1 and 2 have cases; a value such as 3 or -1 reaches the default branch.
            switch (value) {
                case 0:
                    return UserMadeClose;
                case 1:
                    return TimeoutClose;
                case 2:
                    return DuplicateClose;
                default:
                    // Null, not UNRECOGNIZED, is the answer for any number outside 0..2, so
                    // callers must null-check the result before calling getNumber or switching on
                    // it.
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<CloseFlag>
        internalGetValueMap() {
            // Hands out the single shared lookup object that protobuf code uses to turn wire
            // numbers into CloseFlag constants.
            return internalValueMap;
        }

        /**
         * Created once per enum class. It keeps no table of its own and defers every query to
         * forNumber, so adding a constant only needs a new case in that switch.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                CloseFlag> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<CloseFlag>() {
                    @Override
                    public CloseFlag findValueByNumber(int number) {
                        return CloseFlag.forNumber(number);
                    }
                };

        /**
         * Wire number of this constant. It is final, so each constant keeps the number it was
         * declared with for the life of the program.
         */
        private final int value;

        private CloseFlag(int value) {
            this.value = value;
        }
    }

    /**
     * Message-kind codes numbered 0 through 13, with requests and replies declared in adjacent
     * pairs such as MsgTypeInitReq 0 and MsgTypeInitRep 1. The mapping is by value alone, so
     * renumbering a constant changes what every stored or received number means.
     */
    public enum MessageId implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>MsgTypeInitReq = 0;</code>
         */
        MsgTypeInitReq(0),
        /**
         * <code>MsgTypeInitRep = 1;</code>
         */
        MsgTypeInitRep(1),
        /**
         * <code>MsgTypeAuthReq = 2;</code>
         */
        MsgTypeAuthReq(2),
        /**
         * <code>MsgTypeAuthRep = 3;</code>
         */
        MsgTypeAuthRep(3),
        /**
         * <code>MsgTypeSendReq = 4;</code>
         */
        MsgTypeSendReq(4),
        /**
         * <code>MsgTypeSendRep = 5;</code>
         */
        MsgTypeSendRep(5),
        /**
         * <code>MsgFeedbackReq = 6;</code>
         */
        MsgFeedbackReq(6),
        /**
         * <code>MsgFeedbackRep = 7;</code>
         */
        MsgFeedbackRep(7),
        /**
         * <pre>
         * 服务器主动推送给用户的消息
         * </pre>
         *
         * <code>MsgSendToUsr = 8;</code>
         */
        MsgSendToUsr(8),
        /**
         * <pre>
         * 用户发送给服务器的心跳包
         * </pre>
         *
         * <code>MsgUserPing = 9;</code>
         */
        MsgUserPing(9),
        /**
         * <code>MsgUserPong = 10;</code>
         */
        MsgUserPong(10),
        /**
         * <code>MsgConnectionClosed = 11;</code>
         */
        MsgConnectionClosed(11),
        /**
         * <code>MsgTypeGetKeyReq = 12;</code>
         */
        MsgTypeGetKeyReq(12),
        /**
         * <code>MsgTypeGetKeyRep = 13;</code>
         */
        MsgTypeGetKeyRep(13),
        /**
         * Placeholder with number -1; forNumber never yields it, so it only appears where a caller
         * supplies it explicitly.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>MsgTypeInitReq = 0;</code>
         */
        public static final int MsgTypeInitReq_VALUE = 0;
        /**
         * <code>MsgTypeInitRep = 1;</code>
         */
        public static final int MsgTypeInitRep_VALUE = 1;
        /**
         * <code>MsgTypeAuthReq = 2;</code>
         */
        public static final int MsgTypeAuthReq_VALUE = 2;
        /**
         * <code>MsgTypeAuthRep = 3;</code>
         */
        public static final int MsgTypeAuthRep_VALUE = 3;
        /**
         * <code>MsgTypeSendReq = 4;</code>
         */
        public static final int MsgTypeSendReq_VALUE = 4;
        /**
         * <code>MsgTypeSendRep = 5;</code>
         */
        public static final int MsgTypeSendRep_VALUE = 5;
        /**
         * <code>MsgFeedbackReq = 6;</code>
         */
        public static final int MsgFeedbackReq_VALUE = 6;
        /**
         * <code>MsgFeedbackRep = 7;</code>
         */
        public static final int MsgFeedbackRep_VALUE = 7;
        /**
         * <pre>
         * 服务器主动推送给用户的消息
         * </pre>
         *
         * <code>MsgSendToUsr = 8;</code>
         */
        public static final int MsgSendToUsr_VALUE = 8;
        /**
         * <pre>
         * 用户发送给服务器的心跳包
         * </pre>
         *
         * <code>MsgUserPing = 9;</code>
         */
        public static final int MsgUserPing_VALUE = 9;
        /**
         * <code>MsgUserPong = 10;</code>
         */
        public static final int MsgUserPong_VALUE = 10;
        /**
         * <code>MsgConnectionClosed = 11;</code>
         */
        public static final int MsgConnectionClosed_VALUE = 11;
        /**
         * <code>MsgTypeGetKeyReq = 12;</code>
         */
        public static final int MsgTypeGetKeyReq_VALUE = 12;
        /**
         * <code>MsgTypeGetKeyRep = 13;</code>
         */
        public static final int MsgTypeGetKeyRep_VALUE = 13;


        @Override
        public final int getNumber() {
            // Gives back the declared number, for example 11 for MsgConnectionClosed and -1 for
            // UNRECOGNIZED.
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessageId valueOf(int value) {
            // Kept only as an alias; behaves exactly like forNumber, including the null result for
            // unknown numbers.
            return forNumber(value);
        }

        public static MessageId forNumber(int value) {
            // Each of the fourteen numbers 0..13 has its own case; for instance 9 returns
            // MsgUserPing and 13 returns MsgTypeGetKeyRep.
            switch (value) {
                case 0:
                    return MsgTypeInitReq;
                case 1:
                    return MsgTypeInitRep;
                case 2:
                    return MsgTypeAuthReq;
                case 3:
                    return MsgTypeAuthRep;
                case 4:
                    return MsgTypeSendReq;
                case 5:
                    return MsgTypeSendRep;
                case 6:
                    return MsgFeedbackReq;
                case 7:
                    return MsgFeedbackRep;
                case 8:
                    return MsgSendToUsr;
                case 9:
                    return MsgUserPing;
                case 10:
                    return MsgUserPong;
                case 11:
                    return MsgConnectionClosed;
                case 12:
                    return MsgTypeGetKeyReq;
                case 13:
                    return MsgTypeGetKeyRep;
                default:
                    // Any number outside 0..13, including -1 and 14, returns null rather than
                    // UNRECOGNIZED.
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MessageId>
        internalGetValueMap() {
            // Shared lookup object for MessageId, the same instance on every call.
            return internalValueMap;
        }

        /**
         * Delegates each lookup to forNumber, so this object and forNumber always agree on which
         * numbers are known.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                MessageId> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<MessageId>() {
                    @Override
                    public MessageId findValueByNumber(int number) {
                        return MessageId.forNumber(number);
                    }
                };

        /**
         * Wire number captured by the private constructor and never reassigned.
         */
        private final int value;

        private MessageId(int value) {
            this.value = value;
        }
    }

    /**
     * Read-only view shared by GeneralReply and its Builder, so code can read the error fields
     * without knowing whether it holds a finished message or one still being built.
     */
    public interface GeneralReplyOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        int getErrorCode();

        /**
         * <code>string ErrorString = 2;</code>
         */
        String getErrorString();

        /**
         * <code>string ErrorString = 2;</code>
         */
        com.google.protobuf.ByteString
        getErrorStringBytes();
    }

    /**
     * <pre>
     * 通用错误返回
     * </pre>
     */
    public static final class GeneralReply extends
            com.google.protobuf.GeneratedMessageLite<
                    GeneralReply, GeneralReply.Builder> implements
            GeneralReplyOrBuilder {
        /**
         * The string starts empty rather than null, which every isEmpty call in writeTo,
         * getSerializedSize and VISIT relies on; errorCode_ starts at zero by Java default.
         */
        private GeneralReply() {
            errorString_ = "";
        }

        /**
         * Field 1 is a varint, so its tag is 1<<3 | 0 = 8, the value MERGE_FROM_STREAM matches for
         * this field.
         */
        public static final int ERRORCODE_FIELD_NUMBER = 1;
        /**
         * Zero doubles as unset: writeTo leaves it off the wire, so a reply with code 0 serializes
         * to nothing for this field and parses back as 0.
         */
        private int errorCode_;

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        public int getErrorCode() {
            return errorCode_;
        }

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        private void setErrorCode(int value) {

            // Private, so only the Builder (after copyOnWrite) and the parse loop change the
            // field; any int is accepted, negatives included.
            errorCode_ = value;
        }

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        private void clearErrorCode() {

            // Resetting to zero also removes the field from serialized output, since writeTo omits
            // zero.
            errorCode_ = 0;
        }

        /**
         * Field 2 is length-delimited, so its tag is 2<<3 | 2 = 18.
         */
        public static final int ERRORSTRING_FIELD_NUMBER = 2;
        /**
         * Kept non-null: the constructor sets it, the setters reject null and parsing only stores
         * decoded strings.
         */
        private String errorString_;

        /**
         * <code>string ErrorString = 2;</code>
         */
        public String getErrorString() {
            return errorString_;
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        public com.google.protobuf.ByteString
        getErrorStringBytes() {
            // Encodes the string to UTF-8 on every call and returns a new ByteString each time, so
            // repeated callers should keep the result rather than call again.
            return com.google.protobuf.ByteString.copyFromUtf8(errorString_);
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        private void setErrorString(
                String value) {
            // Null is rejected up front so the field never holds null, which the later isEmpty
            // calls would otherwise fail on.
            if (value == null) {
                throw new NullPointerException();
            }

            errorString_ = value;
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        private void clearErrorString() {

            // Takes the value from the shared default instance, whose constructor left the string
            // empty, so clearing drops the field from output.
            errorString_ = getDefaultInstance().getErrorString();
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        private void setErrorStringBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are refused before decoding, so a malformed sequence
            // throws here instead of being decoded with replacement characters.
            checkByteStringIsUtf8(value);

            errorString_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
            try {
                // Fields equal to their default are skipped entirely and the rest are written in
                // ascending field number, the same order the parse loop expects but does not
                // require.
                if (errorCode_ != 0) {
                    // writeInt32 sign-extends negatives, so a code of -1 takes ten varint bytes
                    // after the one-byte tag, eleven bytes in all.
                    output.writeInt32(1, errorCode_);
                }
                // An empty string counts as unset and is omitted; otherwise tag 18, a length
                // varint and the UTF-8 bytes are written.
                if (!errorString_.isEmpty()) {
                    output.writeString(2, getErrorString());
                }
            } catch (Throwable e) {
                // An IOException from the stream is rethrown unchecked, so writeTo declares
                // nothing; a caller wanting to catch it must catch Exception or Throwable, because
                // Java rejects a catch clause for a checked exception the try block does not
                // declare.
                throw rethrow$(e);
            }
        }

        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation; afterwards the cached
            // number is returned without looking at the fields again, so it relies on the fields
            // not changing after that first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: errorCode_ 5 and errorString_ "bad" give 1 tag byte + 1 varint byte = 2,
            // plus 1 tag + 1 length + 3 bytes = 5, a total of 7.
            size = 0;
            if (errorCode_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, errorCode_);
            }
            if (!errorString_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getErrorString());
            }
            // Cached so later calls, and the library code that sizes buffers before writing, skip
            // the recount.
            memoizedSerializedSize = size;
            return size;
        }

        public static GeneralReply
        parseFrom(
                byte[] data) {
            try {
                // Parses a complete byte array using DEFAULT_INSTANCE as the prototype; malformed
                // input surfaces as InvalidProtocolBufferException, rethrown unchecked by
                // rethrow$.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        /**
         * Same as the byte-array form but reads an immutable ByteString, avoiding a copy when the
         * bytes are already held that way.
         */
        public static GeneralReply parseFrom(com.google.protobuf.ByteString data) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        /**
         * Returns the shared parser that the GET_PARSER branch of dynamicMethod creates on first
         * use.
         */
        public static com.google.protobuf.Parser<GeneralReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static GeneralReply
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // The registry is passed through; with no extensions declared it does not change
                // how this message is read.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static GeneralReply
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static GeneralReply parseFrom(java.io.InputStream input) {
            try {
                // Reads the stream to its end as one message; several messages on one stream need
                // the delimited form instead.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static GeneralReply
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static GeneralReply parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Expects a varint length prefix before the message, so several messages can
                // follow one another on a single stream.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static GeneralReply
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static GeneralReply parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Reads from an already positioned CodedInputStream, useful when this message sits
                // inside a larger stream the caller is decoding.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static GeneralReply
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static GeneralReply.Builder newBuilder() {
            // Starts from the shared default instance; the builder copies before its first change,
            // so the default itself stays empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GeneralReply.Builder newBuilder(GeneralReply prototype) {
            // Copies the non-default fields of prototype into a fresh builder; fields that are
            // zero or empty in prototype stay at their defaults, which for these fields gives the
            // same values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 通用错误返回
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GeneralReply, Builder> implements
                GeneralReplyOrBuilder {
            /**
             * Builders come only from newBuilder or the NEW_BUILDER branch; the superclass starts
             * them on the default instance.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 ErrorCode = 1;</code>
             */
            public int getErrorCode() {
                // Reads through to the builder's working instance, so it reflects every set or
                // clear made so far.
                return instance.getErrorCode();
            }

            /**
             * <code>int32 ErrorCode = 1;</code>
             */
            public Builder setErrorCode(int value) {
                // copyOnWrite must precede every change so that a message already produced by this
                // builder keeps its values; without it the change would reach an object other code
                // may hold.
                copyOnWrite();
                instance.setErrorCode(value);
                return this;
            }

            /**
             * <code>int32 ErrorCode = 1;</code>
             */
            public Builder clearErrorCode() {
                // Clearing takes the same copy-first path as setting, and a cleared code of zero
                // is omitted from output.
                copyOnWrite();
                instance.clearErrorCode();
                return this;
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public String getErrorString() {
                return instance.getErrorString();
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public com.google.protobuf.ByteString
            getErrorStringBytes() {
                // Encodes the current string afresh on each call, like the message's own accessor.
                return instance.getErrorStringBytes();
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public Builder setErrorString(
                    String value) {
                // Passing null throws NullPointerException from the private setter after
                // copyOnWrite has run; the builder's earlier value is kept.
                copyOnWrite();
                instance.setErrorString(value);
                return this;
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public Builder clearErrorString() {
                // Returns this, so clear calls can be chained with setters in one expression.
                copyOnWrite();
                instance.clearErrorString();
                return this;
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public Builder setErrorStringBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 or null input throws from the private setter, leaving the previous
                // string in place.
                copyOnWrite();
                instance.setErrorStringBytes(value);
                return this;
            }
        }
        /**
         * Single entry point the base class uses for construction, merging, parsing and parser
         * lookup; the MethodToInvoke value picks the branch, and arg0 and arg1 change meaning from
         * branch to branch.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh mutable instance with an empty string and zero code, used as the
                    // target of parsing and building.
                    return new GeneralReply();
                }
                case IS_INITIALIZED: {
                    // No field is required, so this branch answers with the shared default
                    // instance instead of checking any field.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only scalar and string fields exist, so there is nothing to freeze and no
                    // work is done.
                    return null;
                }
                case NEW_BUILDER: {
                    return new GeneralReply.Builder();
                }
                // Merge step: for each field the visitor learns whether this and other hold
                // non-default values and returns the value to keep. Under merging, a non-default
                // value in other overwrites the one here.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GeneralReply other = (GeneralReply) arg1;
                    // Example: this.errorCode_ 3 and other.errorCode_ 0 keeps 3, since other
                    // reports the field as unset; other.errorCode_ 7 would replace it with 7.
                    errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_,
                            other.errorCode_ != 0, other.errorCode_);
                    // Same rule for the string: an empty other.errorString_ leaves the current
                    // text alone.
                    errorString_ = visitor.visitString(!errorString_.isEmpty(), errorString_,
                            !other.errorString_.isEmpty(), other.errorString_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    // Returns this so the caller continues with the merged instance.
                    return this;
                }
                // Parse loop: reads tags until the input ends or an end-group tag appears, storing
                // each recognized field and skipping the rest.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag packs field number and wire type as number<<3 | type; readTag
                            // returns 0 once the input is exhausted.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // 8 = 1<<3 | 0, field 1 as a varint.
                                case 8: {

                                    // If the same field appears twice, the later value overwrites
                                    // the earlier one.
                                    errorCode_ = input.readInt32();
                                    break;
                                }
                                // 18 = 2<<3 | 2, field 2 as a length-delimited string.
                                case 18: {
                                    // Invalid UTF-8 raises InvalidProtocolBufferException, which
                                    // the first catch below wraps.
                                    String s = input.readStringRequireUtf8();

                                    errorString_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and discarded rather than kept,
                                    // so re-serializing a parsed message drops them; skipField
                                    // returns false only on an end-group tag, which ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wraps the checked exception in a RuntimeException, attaching this partly
                        // filled instance so a caller can inspect what was read before the
                        // failure.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // with the same message, then wrapped the same way.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached on request and also by fall-through from MERGE_FROM_STREAM, which has no
                // return of its own; a successful parse therefore answers with DEFAULT_INSTANCE
                // while the parsed values stay in this.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile PARSER lets the unlocked read see a
                    // fully built parser, and the second check inside the lock stops two threads
                    // from each creating one.
                    if (PARSER == null) {
                        synchronized (GeneralReply.class) {
                            if (PARSER == null) {
                                // The parser uses DEFAULT_INSTANCE as the prototype from which it
                                // creates each message it reads.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<GeneralReply>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke value without a branch above ends here.
            throw new UnsupportedOperationException();
        }

        /**
         * One empty instance per class, shared by parsing, builders, the clear methods and
         * getDefaultInstance.
         */
        private static final Message.GeneralReply DEFAULT_INSTANCE;
        /**
         * Created on the first GET_PARSER request; volatile for the unlocked read in that branch.
         */
        private static volatile com.google.protobuf.Parser<GeneralReply> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.GeneralReply();
            // Frozen straight after creation, before any caller can reach it through
            // getDefaultInstance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GeneralReply
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable, checked or not,
            // propagates unchanged; the RuntimeException return type only lets callers write throw
            // rethrow$(e) so the compiler sees the branch end.
            throw (T) thrown;
        }
    }

    /**
     * <pre>
     * 认证请求
     * </pre>
     */
    public interface AuthReqOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string passphase = 1;</code>
         */
        String getPassphase();

        /**
         * <code>string passphase = 1;</code>
         */
        com.google.protobuf.ByteString
        getPassphaseBytes();
    }

    /**
     * <pre>
     * 认证请求
     * </pre>
     */
    public static final class AuthReq extends
            com.google.protobuf.GeneratedMessageLite<
                    AuthReq, AuthReq.Builder> implements
            AuthReqOrBuilder {
        /**
         * passphase_ starts empty so the isEmpty checks in writeTo, getSerializedSize and VISIT
         * work before any value is set.
         */
        private AuthReq() {
            passphase_ = "";
        }

        /**
         * Field 1 is a string, so its tag is 1<<3 | 2 = 10.
         */
        public static final int PASSPHASE_FIELD_NUMBER = 1;
        /**
         * Holds the value exactly as set; apart from the UTF-8 check on the ByteString path,
         * nothing here inspects or changes its content.
         */
        private String passphase_;

        /**
         * <code>string passphase = 1;</code>
         */
        public String getPassphase() {
            return passphase_;
        }

        /**
         * <code>string passphase = 1;</code>
         */
        public com.google.protobuf.ByteString
        getPassphaseBytes() {
            // Each call re-encodes; a 4-character ASCII value, for example, yields a new 4-byte
            // ByteString every time.
            return com.google.protobuf.ByteString.copyFromUtf8(passphase_);
        }

        /**
         * <code>string passphase = 1;</code>
         */
        private void setPassphase(
                String value) {
            // Null is refused before assignment so the field keeps its non-null invariant.
            if (value == null) {
                throw new NullPointerException();
            }

            passphase_ = value;
        }

        /**
         * <code>string passphase = 1;</code>
         */
        private void clearPassphase() {

            // Reads the default instance's value, which is the empty string its constructor set,
            // so a cleared passphase is omitted from output.
            passphase_ = getDefaultInstance().getPassphase();
        }

        /**
         * <code>string passphase = 1;</code>
         */
        private void setPassphaseBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates the bytes as UTF-8 first, so a malformed sequence throws and the field
            // keeps its old value.
            checkByteStringIsUtf8(value);

            passphase_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
            try {
                // With one field only, an AuthReq whose passphase is empty serializes to zero
                // bytes and parses back equal to the default.
                if (!passphase_.isEmpty()) {
                    output.writeString(1, getPassphase());
                }
            } catch (Throwable e) {
                // I/O errors leave undeclared through rethrow$, so callers must catch Exception or
                // Throwable to handle them.
                throw rethrow$(e);
            }
        }

        public int getSerializedSize() {
            // Cached size, -1 meaning not yet computed; the value is reused from then on.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: passphase "abcd" gives 1 tag byte + 1 length byte + 4 data bytes = 6.
            size = 0;
            if (!passphase_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getPassphase());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AuthReq
        parseFrom(
                byte[] data) {
            // Whole-array parse; a truncated array or bad UTF-8 raises
            // InvalidProtocolBufferException without it being declared.
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        /**
         * ByteString variant of the parse above, avoiding a copy when the bytes are already held
         * that way.
         */
        public static AuthReq parseFrom(com.google.protobuf.ByteString data) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        /**
         * Same parser object on every call once created.
         */
        public static com.google.protobuf.Parser<AuthReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AuthReq
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            // The registry is forwarded but unused by this message, which declares no extensions.
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static AuthReq
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        /**
         * Consumes the stream to its end; trailing bytes of another message would be read as
         * fields of this one.
         */
        public static AuthReq parseFrom(java.io.InputStream input) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static AuthReq
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        /**
         * Reads a varint length prefix first, so messages written one after another can be read
         * back one at a time.
         */
        public static AuthReq parseDelimitedFrom(java.io.InputStream input) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static AuthReq
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        /**
         * Continues from the caller's CodedInputStream position, reading until that stream's
         * current limit or end.
         */
        public static AuthReq parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static AuthReq
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        /**
         * Builder seeded from the frozen default; copyOnWrite keeps the default unchanged.
         */
        public static AuthReq.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype into a fresh builder, copying its passphase only when that value is
         * non-empty.
         */
        public static AuthReq.Builder newBuilder(AuthReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 认证请求
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        AuthReq, Builder> implements
                AuthReqOrBuilder {
            /**
             * Private; builders come from newBuilder or the NEW_BUILDER branch.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string passphase = 1;</code>
             */
            public String getPassphase() {
                // Reads the builder's working instance directly.
                return instance.getPassphase();
            }

            /**
             * <code>string passphase = 1;</code>
             */
            public com.google.protobuf.ByteString
            getPassphaseBytes() {
                // Encodes on each call; nothing is cached.
                return instance.getPassphaseBytes();
            }

            /**
             * <code>string passphase = 1;</code>
             */
            public Builder setPassphase(
                    String value) {
                // copyOnWrite first keeps a message already built from this builder unchanged; a
                // null value then throws and leaves the old passphase.
                copyOnWrite();
                instance.setPassphase(value);
                return this;
            }

            /**
             * <code>string passphase = 1;</code>
             */
            public Builder clearPassphase() {
                // Restores the empty default, which drops the field from output.
                copyOnWrite();
                instance.clearPassphase();
                return this;
            }

            /**
             * <code>string passphase = 1;</code>
             */
            public Builder setPassphaseBytes(
                    com.google.protobuf.ByteString value) {
                // Null or invalid UTF-8 throws from the private setter after the copy, leaving the
                // prior value.
                copyOnWrite();
                instance.setPassphaseBytes(value);
                return this;
            }
        }
        /**
         * Dispatch point for the base class; the branches below mirror those of GeneralReply but
         * for the single passphase field.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New mutable instance with an empty passphase, used as the parse and build
                    // target.
                    return new AuthReq();
                }
                case IS_INITIALIZED: {
                    // No required fields exist, so no check is run.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing mutable to freeze besides the string reference.
                    return null;
                }
                case NEW_BUILDER: {
                    // Fresh builder over the default instance.
                    return new AuthReq.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AuthReq other = (AuthReq) arg1;
                    // A non-empty passphase in other replaces the one here; an empty one leaves it
                    // alone.
                    passphase_ = visitor.visitString(!passphase_.isEmpty(), passphase_,
                            !other.passphase_.isEmpty(), other.passphase_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parse loop for AuthReq: one recognized tag, everything else skipped.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero marks end of input and stops the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // 10 = 1<<3 | 2, field 1 length-delimited.
                                case 10: {
                                    // Invalid UTF-8 raises InvalidProtocolBufferException, caught
                                    // below and wrapped.
                                    String s = input.readStringRequireUtf8();

                                    passphase_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are dropped; only an end-group tag makes
                                    // skipField return false and ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The unfinished message attached to the exception is this instance,
                        // holding whatever was parsed before the error.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // A bare IOException is first converted, so callers see one exception type
                        // for every parse failure.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by fall-through after a successful parse, returning the shared
                // default while the data lives in this.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lock-free fast path once PARSER is set; volatile makes the published parser
                    // visible to other threads.
                    if (PARSER == null) {
                        synchronized (AuthReq.class) {
                            if (PARSER == null) {
                                // Created at most once, inside the lock, after the second null
                                // check.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<AuthReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any branch not listed above is unsupported for this message.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty AuthReq; every clear and every builder starts from it.
         */
        private static final Message.AuthReq DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<AuthReq> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.AuthReq();
            // Made immutable before getDefaultInstance can hand it out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AuthReq
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast: the throwable propagates as-is; the declared return type only lets
            // callers write throw rethrow$(e).
            throw (T) thrown;
        }
    }

    /**
     * Read-only view of the nonce string, implemented by InitRep and its Builder alike.
     */
    public interface InitRepOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string nonce = 1;</code>
         */
        String getNonce();

        /**
         * <code>string nonce = 1;</code>
         */
        com.google.protobuf.ByteString
        getNonceBytes();
    }

    /**
     * Message with one string field, nonce, following the same layout, serialization and parse
     * rules as AuthReq.
     */
    public static final class InitRep extends
            com.google.protobuf.GeneratedMessageLite<
                    InitRep, InitRep.Builder> implements
            InitRepOrBuilder {
        /**
         * Empty nonce at start keeps the isEmpty checks valid before anything is set.
         */
        private InitRep() {
            nonce_ = "";
        }

        /**
         * Field 1 string, tag 1<<3 | 2 = 10.
         */
        public static final int NONCE_FIELD_NUMBER = 1;
        /**
         * Non-null at all times; set by the constructor, the setters or the parse loop.
         */
        private String nonce_;

        /**
         * <code>string nonce = 1;</code>
         */
        public String getNonce() {
            return nonce_;
        }

        /**
         * <code>string nonce = 1;</code>
         */
        public com.google.protobuf.ByteString
        getNonceBytes() {
            // Returns a freshly encoded ByteString; for a 16-character ASCII nonce that is a new
            // 16-byte buffer on every call.
            return com.google.protobuf.ByteString.copyFromUtf8(nonce_);
        }

        /**
         * <code>string nonce = 1;</code>
         */
        private void setNonce(
                String value) {
            // Null is refused so later isEmpty calls cannot fail.
            if (value == null) {
                throw new NullPointerException();
            }

            nonce_ = value;
        }

        /**
         * <code>string nonce = 1;</code>
         */
        private void clearNonce() {

            // Reverts to the default instance's empty string, which removes the field from output.
            nonce_ = getDefaultInstance().getNonce();
        }

        /**
         * <code>string nonce = 1;</code>
         */
        private void setNonceBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws here rather than being stored.
            checkByteStringIsUtf8(value);

            nonce_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
            try {
                // An empty nonce is not written, so a reply without one serializes to zero bytes.
                if (!nonce_.isEmpty()) {
                    output.writeString(1, getNonce());
                }
            } catch (Throwable e) {
                // Undeclared rethrow; catching the IOException requires a catch of Exception or
                // Throwable.
                throw rethrow$(e);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the memoized size once computed; -1 means not yet computed.
            if (size != -1) return size;

            // Example: a 16-character ASCII nonce gives 1 tag + 1 length + 16 bytes = 18.
            size = 0;
            if (!nonce_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getNonce());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static InitRep
        parseFrom(
                byte[] data) {
            try {
                // Parses a whole array with DEFAULT_INSTANCE as the prototype; errors surface
                // unchecked.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitRep parseFrom(com.google.protobuf.ByteString data) {
            try {
                // ByteString variant with the same behaviour.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static com.google.protobuf.Parser<InitRep> parser() {
            // Lazily created shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static InitRep
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Registry forwarded; no extensions affect this message.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitRep
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitRep parseFrom(java.io.InputStream input) {
            try {
                // Reads to end of stream as a single message.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitRep
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitRep parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Length-prefixed read, for streams carrying several messages.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitRep
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitRep parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Reads from the caller's CodedInputStream at its current position.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitRep
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitRep.Builder newBuilder() {
            // Builder over the frozen default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static InitRep.Builder newBuilder(InitRep prototype) {
            // Copies prototype's nonce when non-empty.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        InitRep, Builder> implements
                InitRepOrBuilder {
            /**
             * Builders come only from newBuilder or NEW_BUILDER.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string nonce = 1;</code>
             */
            public String getNonce() {
                // Reads the builder's working instance, reflecting every change so far.
                return instance.getNonce();
            }

            /**
             * <code>string nonce = 1;</code>
             */
            public com.google.protobuf.ByteString
            getNonceBytes() {
                return instance.getNonceBytes();
            }

            /**
             * <code>string nonce = 1;</code>
             */
            public Builder setNonce(
                    String value) {
                // Copy first, then assign; null throws after the copy and keeps the old value.
                copyOnWrite();
                instance.setNonce(value);
                return this;
            }

            /**
             * <code>string nonce = 1;</code>
             */
            public Builder clearNonce() {
                // Clearing goes through the same copy-first path.
                copyOnWrite();
                instance.clearNonce();
                return this;
            }

            /**
             * <code>string nonce = 1;</code>
             */
            public Builder setNonceBytes(
                    com.google.protobuf.ByteString value) {
                // Validates UTF-8 after the copy; invalid input throws and changes nothing.
                copyOnWrite();
                instance.setNonceBytes(value);
                return this;
            }
        }
        /**
         * Dispatch for InitRep, same branch layout as the other message classes.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New mutable InitRep with an empty nonce.
                    return new InitRep();
                }
                case IS_INITIALIZED: {
                    // No required fields, so no check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder over the default instance.
                    return new InitRep.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    InitRep other = (InitRep) arg1;
                    // A non-empty other.nonce_ wins; an empty one keeps the current value.
                    nonce_ = visitor.visitString(!nonce_.isEmpty(), nonce_,
                            !other.nonce_.isEmpty(), other.nonce_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parse loop for the nonce field.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero ends the loop at end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // 10 = field 1, wire type 2.
                                case 10: {
                                    // Invalid UTF-8 raises InvalidProtocolBufferException.
                                    String s = input.readStringRequireUtf8();

                                    nonce_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown tags are skipped and dropped; an end-group tag ends
                                    // parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the partly parsed instance to the exception before wrapping.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Converts a plain IOException so every parse error has the same form.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Reached also by fall-through after a successful parse, answering with the shared
                // default.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the shared parser, guarded by the class lock.
                    if (PARSER == null) {
                        synchronized (InitRep.class) {
                            if (PARSER == null) {
                                // Parser built around the default instance as its prototype.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<InitRep>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unlisted branches are unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty InitRep.
         */
        private static final Message.InitRep DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<InitRep> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.InitRep();
            // Frozen before it can be handed out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static InitRep
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast lets the original throwable pass unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Read-only view over userId, srcType and appKey, shared by InitReq and its Builder.
     */
    public interface InitReqOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        String getUserId();

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        com.google.protobuf.ByteString
        getUserIdBytes();

        /**
         * <code>uint32 srcType = 2;</code>
         */
        int getSrcType();

        /**
         * <code>string appKey = 3;</code>
         */
        String getAppKey();

        /**
         * <code>string appKey = 3;</code>
         */
        com.google.protobuf.ByteString
        getAppKeyBytes();
    }

    /**
     * <pre>
     * 初始化
     * </pre>
     */
    public static final class InitReq extends
            com.google.protobuf.GeneratedMessageLite<
                    InitReq, InitReq.Builder> implements
            InitReqOrBuilder {
        /**
         * Both strings start empty; srcType_ starts at zero by Java default.
         */
        private InitReq() {
            userId_ = "";
            appKey_ = "";
        }

        /**
         * Field 1 string, tag 10.
         */
        public static final int USERID_FIELD_NUMBER = 1;
        /**
         * Never null; the setters and parse loop keep it that way.
         */
        private String userId_;

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        public String getUserId() {
            return userId_;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            // Re-encodes the user id on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(userId_);
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        private void setUserId(
                String value) {
            // Null is refused before assignment.
            if (value == null) {
                throw new NullPointerException();
            }

            userId_ = value;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        private void clearUserId() {

            // Reverts to the default's empty string, so the field is no longer written.
            userId_ = getDefaultInstance().getUserId();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        private void setUserIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8.
            checkByteStringIsUtf8(value);

            userId_ = value.toStringUtf8();
        }

        /**
         * Field 2 varint, tag 2<<3 | 0 = 16.
         */
        public static final int SRCTYPE_FIELD_NUMBER = 2;
        /**
         * A uint32 kept in a Java int: wire values above 2147483647 read back negative, for
         * example 4294967295 becomes -1.
         */
        private int srcType_;

        /**
         * <code>uint32 srcType = 2;</code>
         */
        public int getSrcType() {
            return srcType_;
        }

        /**
         * <code>uint32 srcType = 2;</code>
         */
        private void setSrcType(int value) {

            // Any int is accepted; negatives stand for the upper half of the unsigned range.
            srcType_ = value;
        }

        /**
         * <code>uint32 srcType = 2;</code>
         */
        private void clearSrcType() {

            // Zero is the default and is omitted from output.
            srcType_ = 0;
        }

        /**
         * Field 3 string, tag 3<<3 | 2 = 26.
         */
        public static final int APPKEY_FIELD_NUMBER = 3;
        /**
         * Non-null at all times, like userId_.
         */
        private String appKey_;

        /**
         * <code>string appKey = 3;</code>
         */
        public String getAppKey() {
            return appKey_;
        }

        /**
         * <code>string appKey = 3;</code>
         */
        public com.google.protobuf.ByteString
        getAppKeyBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
        }

        /**
         * <code>string appKey = 3;</code>
         */
        private void setAppKey(
                String value) {
            // Null is rejected before assignment.
            if (value == null) {
                throw new NullPointerException();
            }

            appKey_ = value;
        }

        /**
         * <code>string appKey = 3;</code>
         */
        private void clearAppKey() {

            // Reverts to the default's empty value.
            appKey_ = getDefaultInstance().getAppKey();
        }

        /**
         * <code>string appKey = 3;</code>
         */
        private void setAppKeyBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before decoding.
            checkByteStringIsUtf8(value);

            appKey_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
            try {
                // Fields are written in ascending field number and only when non-default.
                if (!userId_.isEmpty()) {
                    output.writeString(1, getUserId());
                }
                if (srcType_ != 0) {
                    // writeUInt32 treats the int as unsigned, so -1 goes out as five varint bytes
                    // rather than the ten writeInt32 would use.
                    output.writeUInt32(2, srcType_);
                }
                // An empty appKey is omitted entirely.
                if (!appKey_.isEmpty()) {
                    output.writeString(3, getAppKey());
                }
            } catch (Throwable e) {
                // I/O failure leaves undeclared through rethrow$.
                throw rethrow$(e);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Memoized; -1 marks not yet computed.
            if (size != -1) return size;

            // Example: userId "u1", srcType 3 and an empty appKey give (1+1+2) + (1+1) + 0 = 6
            // bytes.
            size = 0;
            if (!userId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getUserId());
            }
            if (srcType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(2, srcType_);
            }
            if (!appKey_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getAppKey());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static InitReq
        parseFrom(
                byte[] data) {
            try {
                // Parses a whole array; errors come out unchecked.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitReq parseFrom(com.google.protobuf.ByteString data) {
            try {
                // Same parse from a ByteString.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static com.google.protobuf.Parser<InitReq> parser() {
            // Shared parser, created on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static InitReq
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Registry forwarded, no effect here.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitReq
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitReq parseFrom(java.io.InputStream input) {
            try {
                // Reads the whole stream as one InitReq.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitReq
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitReq parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Reads one length-prefixed message.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitReq
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitReq parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Reads from the caller's CodedInputStream at its current position.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitReq
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static InitReq.Builder newBuilder() {
            // Builder seeded from the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static InitReq.Builder newBuilder(InitReq prototype) {
            // Copies each non-default field of prototype; a zero srcType or empty string in
            // prototype is not copied.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 初始化
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        InitReq, Builder> implements
                InitReqOrBuilder {
            private Builder() {
                // Builders are created only via newBuilder or NEW_BUILDER.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 用户id
             * </pre>
             *
             * <code>string userId = 1;</code>
             */
            public String getUserId() {
                // Reads the working instance directly.
                return instance.getUserId();
            }

            /**
             * <pre>
             * 用户id
             * </pre>
             *
             * <code>string userId = 1;</code>
             */
            public com.google.protobuf.ByteString
            getUserIdBytes() {
                // Encodes afresh on each call.
                return instance.getUserIdBytes();
            }

            /**
             * <pre>
             * 用户id
             * </pre>
             *
             * <code>string userId = 1;</code>
             */
            public Builder setUserId(
                    String value) {
                // Passing null throws NullPointerException from the private setter after
                // copyOnWrite has run; the previous value stays.
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }

            /**
             * <pre>
             * 用户id
             * </pre>
             *
             * <code>string userId = 1;</code>
             */
            public Builder clearUserId() {
                // Reset goes through copyOnWrite so built messages keep their user id.
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            /**
             * <pre>
             * 用户id
             * </pre>
             *
             * <code>string userId = 1;</code>
             */
            public Builder setUserIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Null or invalid UTF-8 throws after the copy, leaving the old value.
                instance.setUserIdBytes(value);
                return this;
            }

            /**
             * <code>uint32 srcType = 2;</code>
             */
            public int getSrcType() {
                // Returns the raw int, which may be negative for large unsigned values.
                return instance.getSrcType();
            }

            /**
             * <code>uint32 srcType = 2;</code>
             */
            public Builder setSrcType(int value) {
                // copyOnWrite first; any int value is accepted.
                copyOnWrite();
                instance.setSrcType(value);
                return this;
            }

            /**
             * <code>uint32 srcType = 2;</code>
             */
            public Builder clearSrcType() {
                // Back to zero, which is omitted when written.
                copyOnWrite();
                instance.clearSrcType();
                return this;
            }

            /**
             * <code>string appKey = 3;</code>
             */
            public String getAppKey() {
                // Reads the working instance.
                return instance.getAppKey();
            }

            /**
             * <code>string appKey = 3;</code>
             */
            public com.google.protobuf.ByteString
            getAppKeyBytes() {
                // Fresh encoding on each call.
                return instance.getAppKeyBytes();
            }

            /**
             * <code>string appKey = 3;</code>
             */
            public Builder setAppKey(
                    String value) {
                // Null throws after the copy; the old appKey stays.
                copyOnWrite();
                instance.setAppKey(value);
                return this;
            }

            /**
             * <code>string appKey = 3;</code>
             */
            public Builder clearAppKey() {
                // Clears through the same copy-first path.
                copyOnWrite();
                instance.clearAppKey();
                return this;
            }

            /**
             * <code>string appKey = 3;</code>
             */
            public Builder setAppKeyBytes(
                    com.google.protobuf.ByteString value) {
                // Validates UTF-8 before storing.
                copyOnWrite();
                instance.setAppKeyBytes(value);
                return this;
            }
        }
        /**
         * Dispatch for InitReq with three fields handled in VISIT and MERGE_FROM_STREAM.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New mutable InitReq with empty strings and zero srcType.
                    return new InitReq();
                }
                case IS_INITIALIZED: {
                    // No required fields, so no check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder over the default instance.
                    return new InitReq.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    InitReq other = (InitReq) arg1;
                    // Each field is merged on its own: other's non-default values replace these,
                    // default ones leave these in place.
                    userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
                            !other.userId_.isEmpty(), other.userId_);
                    // Example: this.srcType_ 2 and other.srcType_ 0 keeps 2; other.srcType_ 5
                    // gives 5.
                    srcType_ = visitor.visitInt(srcType_ != 0, srcType_,
                            other.srcType_ != 0, other.srcType_);
                    appKey_ = visitor.visitString(!appKey_.isEmpty(), appKey_,
                            !other.appKey_.isEmpty(), other.appKey_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parse loop for three fields; order on the wire does not matter, each tag is
                // matched as it arrives.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero means end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // 10 = field 1, length-delimited user id.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    userId_ = s;
                                    break;
                                }
                                // 16 = field 2, varint srcType.
                                case 16: {

                                    // readUInt32 returns the 32 bits as an int, so large unsigned
                                    // values appear negative.
                                    srcType_ = input.readUInt32();
                                    break;
                                }
                                // 26 = field 3, length-delimited appKey.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    appKey_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are dropped; an end-group tag stops parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial instance attached before wrapping in a RuntimeException.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors converted to the same exception type first.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also the fall-through target after a successful parse.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked, lock-guarded creation of the shared parser.
                    if (PARSER == null) {
                        synchronized (InitReq.class) {
                            if (PARSER == null) {
                                // Built once around the default instance.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<InitReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unlisted branches are unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty InitReq.
         */
        private static final Message.InitReq DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<InitReq> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.InitReq();
            // Frozen before publication through getDefaultInstance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static InitReq
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast rethrows the original throwable unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Empty view interface; the message carries no fields.
     */
    public interface SyncMessageAckOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Field-less message: its value lies only in being sent, so every instance is equivalent to
     * the default.
     */
    public static final class SyncMessageAck extends
            com.google.protobuf.GeneratedMessageLite<
                    SyncMessageAck, SyncMessageAck.Builder> implements
            SyncMessageAckOrBuilder {
        /**
         * Nothing to initialise because there are no fields.
         */
        private SyncMessageAck() {
        }

        /**
         * Writes nothing; every SyncMessageAck serializes to zero bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {

        }

        /**
         * The first call stores 0 and later calls return it from the cache.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static SyncMessageAck
        parseFrom(
                byte[] data) {
            try {
                // Every tag in the input goes to the skip branch, so any well-formed protobuf
                // bytes parse to an empty instance.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessageAck parseFrom(com.google.protobuf.ByteString data) {
            try {
                // ByteString variant of the parse.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static com.google.protobuf.Parser<SyncMessageAck> parser() {
            // Shared parser for the empty message.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SyncMessageAck
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Registry forwarded, no effect.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessageAck
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessageAck parseFrom(java.io.InputStream input) {
            try {
                // Reads the stream to its end; the content is skipped.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessageAck
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessageAck parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Reads the length prefix and skips that many bytes of fields.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessageAck
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessageAck parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Continues on the caller's CodedInputStream.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessageAck
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessageAck.Builder newBuilder() {
            // Builder over the frozen default; it has no setters.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SyncMessageAck.Builder newBuilder(SyncMessageAck prototype) {
            // Merging an empty prototype changes nothing.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SyncMessageAck, Builder> implements
                SyncMessageAckOrBuilder {
            /**
             * No field setters exist; the builder can only build or merge.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // New empty instance for parsing.
                case NEW_MUTABLE_INSTANCE: {
                    return new SyncMessageAck();
                }
                case IS_INITIALIZED: {
                    // Nothing is required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder for the empty message.
                    return new SyncMessageAck.Builder();
                }
                case VISIT: {
                    // No fields to merge; the branch returns this unchanged.
                    Visitor visitor = (Visitor) arg0;
                    SyncMessageAck other = (SyncMessageAck) arg1;
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parse loop that only skips: there are no known tags.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    // Every field is skipped and discarded; an end-group tag stops
                                    // parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial instance attached, though it carries no data.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Converts plain I/O errors before wrapping.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing as well.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the shared parser.
                    if (PARSER == null) {
                        synchronized (SyncMessageAck.class) {
                            if (PARSER == null) {
                                // Built once around the default instance.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<SyncMessageAck>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unlisted branches are unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty instance, equal to any other SyncMessageAck.
         */
        private static final Message.SyncMessageAck DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<SyncMessageAck> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.SyncMessageAck();
            // Frozen before it can be handed out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static SyncMessageAck
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast lets the throwable pass unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Read-only view over appKey, userId and the unsigned 64-bit id.
     */
    public interface SyncMessageOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string appKey = 1;</code>
         */
        String getAppKey();

        /**
         * <code>string appKey = 1;</code>
         */
        com.google.protobuf.ByteString
        getAppKeyBytes();

        /**
         * <code>string userId = 2;</code>
         */
        String getUserId();

        /**
         * <code>string userId = 2;</code>
         */
        com.google.protobuf.ByteString
        getUserIdBytes();

        /**
         * <code>uint64 id = 3;</code>
         */
        long getId();
    }

    /**
     * Message carrying two strings and an unsigned 64-bit id, same layout and rules as the other
     * classes.
     */
    public static final class SyncMessage extends
            com.google.protobuf.GeneratedMessageLite<
                    SyncMessage, SyncMessage.Builder> implements
            SyncMessageOrBuilder {
        /**
         * Strings start empty; id_ starts at zero.
         */
        private SyncMessage() {
            appKey_ = "";
            userId_ = "";
        }

        /**
         * Field 1 string, tag 10.
         */
        public static final int APPKEY_FIELD_NUMBER = 1;
        /**
         * Never null.
         */
        private String appKey_;

        /**
         * <code>string appKey = 1;</code>
         */
        public String getAppKey() {
            return appKey_;
        }

        /**
         * <code>string appKey = 1;</code>
         */
        public com.google.protobuf.ByteString
        getAppKeyBytes() {
            // Re-encodes on every call.
            return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void setAppKey(
                String value) {
            // Null refused before assignment.
            if (value == null) {
                throw new NullPointerException();
            }

            appKey_ = value;
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void clearAppKey() {

            // Back to the empty default, omitted from output.
            appKey_ = getDefaultInstance().getAppKey();
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void setAppKeyBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 rejected here.
            checkByteStringIsUtf8(value);

            appKey_ = value.toStringUtf8();
        }

        /**
         * Field 2 string, tag 18.
         */
        public static final int USERID_FIELD_NUMBER = 2;
        /**
         * Never null, like appKey_.
         */
        private String userId_;

        /**
         * <code>string userId = 2;</code>
         */
        public String getUserId() {
            return userId_;
        }

        /**
         * <code>string userId = 2;</code>
         */
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            // Fresh encoding per call.
            return com.google.protobuf.ByteString.copyFromUtf8(userId_);
        }

        /**
         * <code>string userId = 2;</code>
         */
        private void setUserId(
                String value) {
            // Null refused.
            if (value == null) {
                throw new NullPointerException();
            }

            userId_ = value;
        }

        /**
         * <code>string userId = 2;</code>
         */
        private void clearUserId() {

            // Back to the empty default.
            userId_ = getDefaultInstance().getUserId();
        }

        /**
         * <code>string userId = 2;</code>
         */
        private void setUserIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 check before decoding.
            checkByteStringIsUtf8(value);

            userId_ = value.toStringUtf8();
        }

        /**
         * Field 3 varint, tag 3<<3 | 0 = 24.
         */
        public static final int ID_FIELD_NUMBER = 3;
        /**
         * A uint64 kept in a Java long: values above Long.MAX_VALUE read back negative, so compare
         * with Long.compareUnsigned where order matters.
         */
        private long id_;

        /**
         * <code>uint64 id = 3;</code>
         */
        public long getId() {
            return id_;
        }

        /**
         * <code>uint64 id = 3;</code>
         */
        private void setId(long value) {

            // Any long is accepted; negative values stand for the upper half of the unsigned
            // range.
            id_ = value;
        }

        /**
         * <code>uint64 id = 3;</code>
         */
        private void clearId() {

            // Zero is the default and is not written.
            id_ = 0L;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
            try {
                // Non-default fields written in field order.
                if (!appKey_.isEmpty()) {
                    output.writeString(1, getAppKey());
                }
                if (!userId_.isEmpty()) {
                    output.writeString(2, getUserId());
                }
                if (id_ != 0L) {
                    // A negative long as uint64 takes ten varint bytes after the tag.
                    output.writeUInt64(3, id_);
                }
            } catch (Throwable e) {
                // I/O errors leave undeclared.
                throw rethrow$(e);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Memoized size; -1 until computed.
            if (size != -1) return size;

            // Example: appKey "k", userId "u" and id 300 give (1+1+1) + (1+1+1) + (1+2) = 9 bytes,
            // since 300 needs a two-byte varint.
            size = 0;
            if (!appKey_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getAppKey());
            }
            if (!userId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getUserId());
            }
            if (id_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(3, id_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static SyncMessage
        parseFrom(
                byte[] data) {
            try {
                // Whole-array parse; errors unchecked.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessage parseFrom(com.google.protobuf.ByteString data) {
            try {
                // ByteString parse.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static com.google.protobuf.Parser<SyncMessage> parser() {
            // Shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SyncMessage
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Registry forwarded, no effect.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessage
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessage parseFrom(java.io.InputStream input) {
            try {
                // Reads the whole stream.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessage
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessage parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Reads one length-prefixed message.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessage
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessage parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Reads from the caller's CodedInputStream.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessage
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SyncMessage.Builder newBuilder() {
            // Builder over the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SyncMessage.Builder newBuilder(SyncMessage prototype) {
            // Copies prototype's non-default fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SyncMessage, Builder> implements
                SyncMessageOrBuilder {
            private Builder() {
                // Created only via newBuilder or NEW_BUILDER.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string appKey = 1;</code>
             */
            public String getAppKey() {
                // Reads the working instance.
                return instance.getAppKey();
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public com.google.protobuf.ByteString
            getAppKeyBytes() {
                // Fresh encoding per call.
                return instance.getAppKeyBytes();
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder setAppKey(
                    String value) {
                // Null throws after the copy and keeps the old value.
                copyOnWrite();
                instance.setAppKey(value);
                return this;
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder clearAppKey() {
                // Clears through copyOnWrite.
                copyOnWrite();
                instance.clearAppKey();
                return this;
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder setAppKeyBytes(
                    com.google.protobuf.ByteString value) {
                // Null or invalid UTF-8 throws; nothing is stored.
                copyOnWrite();
                instance.setAppKeyBytes(value);
                return this;
            }

            /**
             * <code>string userId = 2;</code>
             */
            public String getUserId() {
                // Reads the working instance.
                return instance.getUserId();
            }

            /**
             * <code>string userId = 2;</code>
             */
            public com.google.protobuf.ByteString
            getUserIdBytes() {
                // Encodes on each call.
                return instance.getUserIdBytes();
            }

            /**
             * <code>string userId = 2;</code>
             */
            public Builder setUserId(
                    String value) {
                // Copy first, then the null check in the private setter.
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }

            /**
             * <code>string userId = 2;</code>
             */
            public Builder clearUserId() {
                // Reverts to the empty default.
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            /**
             * <code>string userId = 2;</code>
             */
            public Builder setUserIdBytes(
                    com.google.protobuf.ByteString value) {
                // UTF-8 checked before storing.
                copyOnWrite();
                instance.setUserIdBytes(value);
                return this;
            }

            /**
             * <code>uint64 id = 3;</code>
             */
            public long getId() {
                // Raw long; large unsigned ids come back negative.
                return instance.getId();
            }

            /**
             * <code>uint64 id = 3;</code>
             */
            public Builder setId(long value) {
                // Any long accepted after copyOnWrite.
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * <code>uint64 id = 3;</code>
             */
            public Builder clearId() {
                // Back to zero, which is not written.
                copyOnWrite();
                instance.clearId();
                return this;
            }
        }
        /**
         * Dispatch for SyncMessage.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New mutable instance with empty strings and id 0.
                    return new SyncMessage();
                }
                case IS_INITIALIZED: {
                    // No required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder.
                    return new SyncMessage.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SyncMessage other = (SyncMessage) arg1;
                    // Non-default values in other replace the ones here, field by field.
                    appKey_ = visitor.visitString(!appKey_.isEmpty(), appKey_,
                            !other.appKey_.isEmpty(), other.appKey_);
                    userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
                            !other.userId_.isEmpty(), other.userId_);
                    // Example: this.id_ 10 and other.id_ 0 keeps 10; other.id_ 42 gives 42.
                    id_ = visitor.visitLong(id_ != 0L, id_,
                            other.id_ != 0L, other.id_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parse loop for three fields.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // 10 = field 1 string.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    appKey_ = s;
                                    break;
                                }
                                // 18 = field 2 string.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    userId_ = s;
                                    break;
                                }
                                // 24 = field 3 varint.
                                case 24: {

                                    // readUInt64 returns all 64 bits in a long, so values above
                                    // Long.MAX_VALUE appear negative.
                                    id_ = input.readUInt64();
                                    break;
                                }
                                default: {
                                    // Unknown fields dropped; an end-group tag stops parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial instance attached to the exception.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors converted first.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (SyncMessage.class) {
                            if (PARSER == null) {
                                // Built once around the default instance.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<SyncMessage>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unlisted branches unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty SyncMessage.
         */
        private static final Message.SyncMessage DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<SyncMessage> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.SyncMessage();
            // Frozen before publication.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static SyncMessage
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast rethrows unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Empty view interface for a field-less message.
     */
    public interface HeartBeatAckOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Field-less message; all instances serialize to zero bytes and are interchangeable with the
     * default.
     */
    public static final class HeartBeatAck extends
            com.google.protobuf.GeneratedMessageLite<
                    HeartBeatAck, HeartBeatAck.Builder> implements
            HeartBeatAckOrBuilder {
        /**
         * Nothing to initialise.
         */
        private HeartBeatAck() {
        }

        /**
         * Writes nothing.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {

        }

        /**
         * Always computes and caches 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static HeartBeatAck
        parseFrom(
                byte[] data) {
            try {
                // Any well-formed input parses, with every field skipped.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeatAck parseFrom(com.google.protobuf.ByteString data) {
            try {
                // ByteString variant.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static com.google.protobuf.Parser<HeartBeatAck> parser() {
            // Shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static HeartBeatAck
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Registry forwarded, no effect.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeatAck
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeatAck parseFrom(java.io.InputStream input) {
            try {
                // Reads the stream to its end.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeatAck
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeatAck parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Length-prefixed read.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeatAck
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeatAck parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Reads from the caller's CodedInputStream.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeatAck
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeatAck.Builder newBuilder() {
            // Builder over the frozen default; no setters.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HeartBeatAck.Builder newBuilder(HeartBeatAck prototype) {
            // Merging an empty prototype changes nothing.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        HeartBeatAck, Builder> implements
                HeartBeatAckOrBuilder {
            /**
             * No field setters exist on this builder.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New empty instance.
                    return new HeartBeatAck();
                }
                case IS_INITIALIZED: {
                    // Nothing required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder.
                    return new HeartBeatAck.Builder();
                }
                case VISIT: {
                    // No fields to merge; returns this as is.
                    Visitor visitor = (Visitor) arg0;
                    HeartBeatAck other = (HeartBeatAck) arg1;
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Skip-only parse loop.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    // Every field discarded; an end-group tag stops parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial instance attached before wrapping.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors converted first.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (HeartBeatAck.class) {
                            if (PARSER == null) {
                                // Built once.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<HeartBeatAck>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unlisted branches unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty HeartBeatAck.
         */
        private static final Message.HeartBeatAck DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<HeartBeatAck> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.HeartBeatAck();
            // Frozen before publication.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static HeartBeatAck
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast rethrows unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Empty view interface for a field-less message.
     */
    public interface HeartBeatOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Field-less message, structurally the same as HeartBeatAck; the two are told apart only by
     * the class the receiver parses with.
     */
    public static final class HeartBeat extends
            com.google.protobuf.GeneratedMessageLite<
                    HeartBeat, HeartBeat.Builder> implements
            HeartBeatOrBuilder {
        /**
         * Nothing to initialise.
         */
        private HeartBeat() {
        }

        /**
         * Writes nothing.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {

        }

        /**
         * Always computes and caches 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static HeartBeat
        parseFrom(
                byte[] data) {
            try {
                // Any well-formed input parses to an empty instance.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeat parseFrom(com.google.protobuf.ByteString data) {
            try {
                // ByteString variant.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static com.google.protobuf.Parser<HeartBeat> parser() {
            // Shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static HeartBeat
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Registry forwarded, no effect.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeat
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeat parseFrom(java.io.InputStream input) {
            try {
                // Reads the stream to its end.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeat
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeat parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Length-prefixed read.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeat
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeat parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Reads from the caller's CodedInputStream.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeat
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static HeartBeat.Builder newBuilder() {
            // Builder over the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HeartBeat.Builder newBuilder(HeartBeat prototype) {
            // Merging an empty prototype changes nothing.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        HeartBeat, Builder> implements
                HeartBeatOrBuilder {
            /**
             * No field setters.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New empty instance.
                    return new HeartBeat();
                }
                case IS_INITIALIZED: {
                    // Nothing required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder.
                    return new HeartBeat.Builder();
                }
                case VISIT: {
                    // No fields to merge.
                    Visitor visitor = (Visitor) arg0;
                    HeartBeat other = (HeartBeat) arg1;
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Skip-only parse loop.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    // Every field discarded; an end-group tag stops parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial instance attached.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors converted first.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (HeartBeat.class) {
                            if (PARSER == null) {
                                // Built once.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<HeartBeat>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unlisted branches unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty HeartBeat.
         */
        private static final Message.HeartBeat DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<HeartBeat> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.HeartBeat();
            // Frozen before publication.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static HeartBeat
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast rethrows unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Read-only view over appKey, the string id, serverid and ts.
     */
    public interface DuplicateLoginOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string appKey = 1;</code>
         */
        String getAppKey();

        /**
         * <code>string appKey = 1;</code>
         */
        com.google.protobuf.ByteString
        getAppKeyBytes();

        /**
         * <code>string id = 2;</code>
         */
        String getId();

        /**
         * <code>string id = 2;</code>
         */
        com.google.protobuf.ByteString
        getIdBytes();

        /**
         * <code>uint32 serverid = 3;</code>
         */
        int getServerid();

        /**
         * <code>int64 ts = 4;</code>
         */
        long getTs();
    }

    /**
     * Message with two strings, an unsigned 32-bit serverid and a signed 64-bit ts; note that id
     * is a string here, unlike the numeric id of SyncMessage.
     */
    public static final class DuplicateLogin extends
            com.google.protobuf.GeneratedMessageLite<
                    DuplicateLogin, DuplicateLogin.Builder> implements
            DuplicateLoginOrBuilder {
        /**
         * Strings start empty; the numbers start at zero.
         */
        private DuplicateLogin() {
            appKey_ = "";
            id_ = "";
        }

        /**
         * Field 1 string, tag 10.
         */
        public static final int APPKEY_FIELD_NUMBER = 1;
        /**
         * Never null.
         */
        private String appKey_;

        /**
         * <code>string appKey = 1;</code>
         */
        public String getAppKey() {
            return appKey_;
        }

        /**
         * <code>string appKey = 1;</code>
         */
        public com.google.protobuf.ByteString
        getAppKeyBytes() {
            // Fresh encoding per call.
            return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void setAppKey(
                String value) {
            // Null refused.
            if (value == null) {
                throw new NullPointerException();
            }

            appKey_ = value;
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void clearAppKey() {

            // Back to the empty default.
            appKey_ = getDefaultInstance().getAppKey();
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void setAppKeyBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 check before storing.
            checkByteStringIsUtf8(value);

            appKey_ = value.toStringUtf8();
        }

        /**
         * Field 2 string, tag 18.
         */
        public static final int ID_FIELD_NUMBER = 2;
        /**
         * A string id, never null.
         */
        private String id_;

        /**
         * <code>string id = 2;</code>
         */
        public String getId() {
            return id_;
        }

        /**
         * <code>string id = 2;</code>
         */
        public com.google.protobuf.ByteString
        getIdBytes() {
            // Encodes on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }

        /**
         * <code>string id = 2;</code>
         */
        private void setId(
                String value) {
            // Null refused before assignment.
            if (value == null) {
                throw new NullPointerException();
            }

            id_ = value;
        }

        /**
         * <code>string id = 2;</code>
         */
        private void clearId() {

            // Reverts to empty, omitted from output.
            id_ = getDefaultInstance().getId();
        }

        /**
         * <code>string id = 2;</code>
         */
        private void setIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 rejected.
            checkByteStringIsUtf8(value);

            id_ = value.toStringUtf8();
        }

        /**
         * Field 3 varint, tag 24.
         */
        public static final int SERVERID_FIELD_NUMBER = 3;
        /**
         * A uint32 in an int; values above 2147483647 appear negative.
         */
        private int serverid_;

        /**
         * <code>uint32 serverid = 3;</code>
         */
        public int getServerid() {
            return serverid_;
        }

        /**
         * <code>uint32 serverid = 3;</code>
         */
        private void setServerid(int value) {

            // Any int accepted.
            serverid_ = value;
        }

        /**
         * <code>uint32 serverid = 3;</code>
         */
        private void clearServerid() {

            // Zero is omitted on write.
            serverid_ = 0;
        }

        /**
         * Field 4 varint, tag 4<<3 | 0 = 32.
         */
        public static final int TS_FIELD_NUMBER = 4;
        /**
         * Signed 64-bit; a negative ts takes ten varint bytes on the wire because int64 is not
         * zigzag-encoded.
         */
        private long ts_;

        /**
         * <code>int64 ts = 4;</code>
         */
        public long getTs() {
            return ts_;
        }

        /**
         * <code>int64 ts = 4;</code>
         */
        private void setTs(long value) {

            // Any long accepted.
            ts_ = value;
        }

        /**
         * <code>int64 ts = 4;</code>
         */
        private void clearTs() {

            // Zero is the default and is not written.
            ts_ = 0L;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
            try {
                // Non-default fields written in field order 1 to 4.
                if (!appKey_.isEmpty()) {
                    output.writeString(1, getAppKey());
                }
                if (!id_.isEmpty()) {
                    output.writeString(2, getId());
                }
                if (serverid_ != 0) {
                    // Unsigned write: a negative serverid takes five value bytes.
                    output.writeUInt32(3, serverid_);
                }
                if (ts_ != 0L) {
                    // writeInt64 uses plain varint, so a ts of -1 costs ten bytes.
                    output.writeInt64(4, ts_);
                }
            } catch (Throwable e) {
                // Undeclared rethrow of I/O errors.
                throw rethrow$(e);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Memoized size.
            if (size != -1) return size;

            // Example: appKey "k", id "7", serverid 1 and ts 1000 give 3 + 3 + (1+1) + (1+2) = 10
            // bytes.
            size = 0;
            if (!appKey_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getAppKey());
            }
            if (!id_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getId());
            }
            if (serverid_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(3, serverid_);
            }
            if (ts_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, ts_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DuplicateLogin
        parseFrom(
                byte[] data) {
            try {
                // Whole-array parse; errors unchecked.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static DuplicateLogin parseFrom(com.google.protobuf.ByteString data) {
            try {
                // ByteString parse.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static com.google.protobuf.Parser<DuplicateLogin> parser() {
            // Shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DuplicateLogin
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Registry forwarded, no effect.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static DuplicateLogin
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static DuplicateLogin parseFrom(java.io.InputStream input) {
            try {
                // Reads the whole stream.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static DuplicateLogin
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static DuplicateLogin parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Length-prefixed read.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static DuplicateLogin
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static DuplicateLogin parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Reads from the caller's CodedInputStream.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static DuplicateLogin
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static DuplicateLogin.Builder newBuilder() {
            // Builder over the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DuplicateLogin.Builder newBuilder(DuplicateLogin prototype) {
            // Copies prototype's non-default fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        DuplicateLogin, Builder> implements
                DuplicateLoginOrBuilder {
            private Builder() {
                // Created only via newBuilder or NEW_BUILDER.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string appKey = 1;</code>
             */
            public String getAppKey() {
                // Reads the working instance.
                return instance.getAppKey();
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public com.google.protobuf.ByteString
            getAppKeyBytes() {
                // Fresh encoding per call.
                return instance.getAppKeyBytes();
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder setAppKey(
                    String value) {
                // Null throws after the copy; the old value stays.
                copyOnWrite();
                instance.setAppKey(value);
                return this;
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder clearAppKey() {
                // Clears through copyOnWrite.
                copyOnWrite();
                instance.clearAppKey();
                return this;
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder setAppKeyBytes(
                    com.google.protobuf.ByteString value) {
                // UTF-8 checked before storing.
                copyOnWrite();
                instance.setAppKeyBytes(value);
                return this;
            }

            /**
             * <code>string id = 2;</code>
             */
            public String getId() {
                // Reads the working instance.
                return instance.getId();
            }

            /**
             * <code>string id = 2;</code>
             */
            public com.google.protobuf.ByteString
            getIdBytes() {
                // Encodes each call.
                return instance.getIdBytes();
            }

            /**
             * <code>string id = 2;</code>
             */
            public Builder setId(
                    String value) {
                // Copy first, then the null check.
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * <code>string id = 2;</code>
             */
            public Builder clearId() {
                // Back to the empty default.
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * <code>string id = 2;</code>
             */
            public Builder setIdBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid bytes throw without storing.
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            /**
             * <code>uint32 serverid = 3;</code>
             */
            public int getServerid() {
                // Raw int, possibly negative for large unsigned values.
                return instance.getServerid();
            }

            /**
             * <code>uint32 serverid = 3;</code>
             */
            public Builder setServerid(int value) {
                // Any int accepted after the copy.
                copyOnWrite();
                instance.setServerid(value);
                return this;
            }

            /**
             * <code>uint32 serverid = 3;</code>
             */
            public Builder clearServerid() {
                // Back to zero.
                copyOnWrite();
                instance.clearServerid();
                return this;
            }

            /**
             * <code>int64 ts = 4;</code>
             */
            public long getTs() {
                // Signed value as stored.
                return instance.getTs();
            }

            /**
             * <code>int64 ts = 4;</code>
             */
            public Builder setTs(long value) {
                // Any long accepted after the copy.
                copyOnWrite();
                instance.setTs(value);
                return this;
            }

            /**
             * <code>int64 ts = 4;</code>
             */
            public Builder clearTs() {
                // Back to zero, which is not written.
                copyOnWrite();
                instance.clearTs();
                return this;
            }
        }
        /**
         * Dispatch for DuplicateLogin.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New mutable instance with defaults.
                    return new DuplicateLogin();
                }
                case IS_INITIALIZED: {
                    // No required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder.
                    return new DuplicateLogin.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DuplicateLogin other = (DuplicateLogin) arg1;
                    // Each of the four fields is merged separately; other's non-default values
                    // win.
                    appKey_ = visitor.visitString(!appKey_.isEmpty(), appKey_,
                            !other.appKey_.isEmpty(), other.appKey_);
                    id_ = visitor.visitString(!id_.isEmpty(), id_,
                            !other.id_.isEmpty(), other.id_);
                    serverid_ = visitor.visitInt(serverid_ != 0, serverid_,
                            other.serverid_ != 0, other.serverid_);
                    // A ts of zero in other counts as unset, so it can never overwrite a non-zero
                    // ts here.
                    ts_ = visitor.visitLong(ts_ != 0L, ts_,
                            other.ts_ != 0L, other.ts_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parse loop for four fields.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // 10 = field 1 string.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    appKey_ = s;
                                    break;
                                }
                                // 18 = field 2 string.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    id_ = s;
                                    break;
                                }
                                // 24 = field 3 varint.
                                case 24: {

                                    serverid_ = input.readUInt32();
                                    break;
                                }
                                // 32 = field 4 varint.
                                case 32: {

                                    // readInt64 returns the signed value directly.
                                    ts_ = input.readInt64();
                                    break;
                                }
                                default: {
                                    // Unknown fields dropped; an end-group tag stops parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial instance attached.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors converted first.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (DuplicateLogin.class) {
                            if (PARSER == null) {
                                // Built once around the default instance.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<DuplicateLogin>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unlisted branches unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty DuplicateLogin.
         */
        private static final Message.DuplicateLogin DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<DuplicateLogin> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.DuplicateLogin();
            // Frozen before publication.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static DuplicateLogin
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast rethrows unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Read-only view with the same two error fields as GeneralReply.
     */
    public interface FeedbackAckOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        int getErrorCode();

        /**
         * <code>string ErrorString = 2;</code>
         */
        String getErrorString();

        /**
         * <code>string ErrorString = 2;</code>
         */
        com.google.protobuf.ByteString
        getErrorStringBytes();
    }

    /**
     * Same fields, numbers and wire layout as GeneralReply, so bytes from one parse as the other;
     * only the Java type differs.
     */
    public static final class FeedbackAck extends
            com.google.protobuf.GeneratedMessageLite<
                    FeedbackAck, FeedbackAck.Builder> implements
            FeedbackAckOrBuilder {
        /**
         * Empty string at start, code zero by default.
         */
        private FeedbackAck() {
            errorString_ = "";
        }

        /**
         * Field 1 varint, tag 8.
         */
        public static final int ERRORCODE_FIELD_NUMBER = 1;
        /**
         * Zero counts as unset and is not written.
         */
        private int errorCode_;

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        public int getErrorCode() {
            return errorCode_;
        }

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        private void setErrorCode(int value) {

            // Any int accepted, negatives included.
            errorCode_ = value;
        }

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        private void clearErrorCode() {

            // Back to zero.
            errorCode_ = 0;
        }

        /**
         * Field 2 string, tag 18.
         */
        public static final int ERRORSTRING_FIELD_NUMBER = 2;
        /**
         * Never null.
         */
        private String errorString_;

        /**
         * <code>string ErrorString = 2;</code>
         */
        public String getErrorString() {
            return errorString_;
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        public com.google.protobuf.ByteString
        getErrorStringBytes() {
            // Fresh encoding per call.
            return com.google.protobuf.ByteString.copyFromUtf8(errorString_);
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        private void setErrorString(
                String value) {
            // Null refused.
            if (value == null) {
                throw new NullPointerException();
            }

            errorString_ = value;
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        private void clearErrorString() {

            // Back to the empty default.
            errorString_ = getDefaultInstance().getErrorString();
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        private void setErrorStringBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 check before decoding.
            checkByteStringIsUtf8(value);

            errorString_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
            try {
                // Only non-default fields are written.
                if (errorCode_ != 0) {
                    // Negative codes sign-extend to ten varint bytes.
                    output.writeInt32(1, errorCode_);
                }
                if (!errorString_.isEmpty()) {
                    // Empty text is omitted.
                    output.writeString(2, getErrorString());
                }
            } catch (Throwable e) {
                // Undeclared rethrow.
                throw rethrow$(e);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Memoized size.
            if (size != -1) return size;

            // Example: code -1 and empty text give 1 + 10 = 11 bytes.
            size = 0;
            if (errorCode_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, errorCode_);
            }
            if (!errorString_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getErrorString());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static FeedbackAck
        parseFrom(
                byte[] data) {
            try {
                // Whole-array parse.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static FeedbackAck parseFrom(com.google.protobuf.ByteString data) {
            try {
                // ByteString parse.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static com.google.protobuf.Parser<FeedbackAck> parser() {
            // Shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static FeedbackAck
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Registry forwarded, no effect.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static FeedbackAck
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static FeedbackAck parseFrom(java.io.InputStream input) {
            try {
                // Reads the whole stream.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static FeedbackAck
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static FeedbackAck parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Length-prefixed read.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static FeedbackAck
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static FeedbackAck parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Reads from the caller's CodedInputStream.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static FeedbackAck
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static FeedbackAck.Builder newBuilder() {
            // Builder over the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static FeedbackAck.Builder newBuilder(FeedbackAck prototype) {
            // Copies prototype's non-default fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        FeedbackAck, Builder> implements
                FeedbackAckOrBuilder {
            private Builder() {
                // Created only via newBuilder or NEW_BUILDER.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 ErrorCode = 1;</code>
             */
            public int getErrorCode() {
                // Reads the working instance.
                return instance.getErrorCode();
            }

            /**
             * <code>int32 ErrorCode = 1;</code>
             */
            public Builder setErrorCode(int value) {
                // Copy first, so built messages keep their code.
                copyOnWrite();
                instance.setErrorCode(value);
                return this;
            }

            /**
             * <code>int32 ErrorCode = 1;</code>
             */
            public Builder clearErrorCode() {
                // Back to zero through copyOnWrite.
                copyOnWrite();
                instance.clearErrorCode();
                return this;
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public String getErrorString() {
                // Reads the working instance.
                return instance.getErrorString();
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public com.google.protobuf.ByteString
            getErrorStringBytes() {
                // Encodes each call.
                return instance.getErrorStringBytes();
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public Builder setErrorString(
                    String value) {
                // Null throws after the copy; the old text stays.
                copyOnWrite();
                instance.setErrorString(value);
                return this;
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public Builder clearErrorString() {
                // Clears through copyOnWrite.
                copyOnWrite();
                instance.clearErrorString();
                return this;
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public Builder setErrorStringBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws without storing.
                copyOnWrite();
                instance.setErrorStringBytes(value);
                return this;
            }
        }
        /**
         * Dispatch for FeedbackAck.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New mutable instance.
                    return new FeedbackAck();
                }
                case IS_INITIALIZED: {
                    // No required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder.
                    return new FeedbackAck.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    FeedbackAck other = (FeedbackAck) arg1;
                    // Non-zero other code replaces this one; zero leaves it.
                    errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_,
                            other.errorCode_ != 0, other.errorCode_);
                    errorString_ = visitor.visitString(!errorString_.isEmpty(), errorString_,
                            !other.errorString_.isEmpty(), other.errorString_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parse loop for two fields.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // 8 = field 1 varint.
                                case 8: {

                                    errorCode_ = input.readInt32();
                                    break;
                                }
                                // 18 = field 2 string.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    errorString_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields dropped; an end-group tag stops parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial instance attached.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors converted first.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (FeedbackAck.class) {
                            if (PARSER == null) {
                                // Built once.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<FeedbackAck>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unlisted branches unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty FeedbackAck.
         */
        private static final Message.FeedbackAck DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<FeedbackAck> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.FeedbackAck();
            // Frozen before publication.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static FeedbackAck
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast rethrows unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Read-only view over appKey, userId and the unsigned 64-bit id.
     */
    public interface FeedbackOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string appKey = 1;</code>
         */
        String getAppKey();

        /**
         * <code>string appKey = 1;</code>
         */
        com.google.protobuf.ByteString
        getAppKeyBytes();

        /**
         * <code>string userId = 2;</code>
         */
        String getUserId();

        /**
         * <code>string userId = 2;</code>
         */
        com.google.protobuf.ByteString
        getUserIdBytes();

        /**
         * <code>uint64 id = 3;</code>
         */
        long getId();
    }

    /**
     * Same fields, numbers and wire layout as SyncMessage, so the bytes of one parse as the other.
     */
    public static final class Feedback extends
            com.google.protobuf.GeneratedMessageLite<
                    Feedback, Feedback.Builder> implements
            FeedbackOrBuilder {
        /**
         * Strings start empty; id_ starts at zero.
         */
        private Feedback() {
            appKey_ = "";
            userId_ = "";
        }

        /**
         * Field 1 string, tag 10.
         */
        public static final int APPKEY_FIELD_NUMBER = 1;
        /**
         * Never null.
         */
        private String appKey_;

        /**
         * <code>string appKey = 1;</code>
         */
        public String getAppKey() {
            return appKey_;
        }

        /**
         * <code>string appKey = 1;</code>
         */
        public com.google.protobuf.ByteString
        getAppKeyBytes() {
            // Fresh encoding per call.
            return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void setAppKey(
                String value) {
            // Null refused.
            if (value == null) {
                throw new NullPointerException();
            }

            appKey_ = value;
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void clearAppKey() {

            // Back to the empty default.
            appKey_ = getDefaultInstance().getAppKey();
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void setAppKeyBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 check before storing.
            checkByteStringIsUtf8(value);

            appKey_ = value.toStringUtf8();
        }

        /**
         * Field 2 string, tag 18.
         */
        public static final int USERID_FIELD_NUMBER = 2;
        /**
         * Never null.
         */
        private String userId_;

        /**
         * <code>string userId = 2;</code>
         */
        public String getUserId() {
            return userId_;
        }

        /**
         * <code>string userId = 2;</code>
         */
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            // Encodes each call.
            return com.google.protobuf.ByteString.copyFromUtf8(userId_);
        }

        /**
         * <code>string userId = 2;</code>
         */
        private void setUserId(
                String value) {
            // Null refused.
            if (value == null) {
                throw new NullPointerException();
            }

            userId_ = value;
        }

        /**
         * <code>string userId = 2;</code>
         */
        private void clearUserId() {

            // Back to empty.
            userId_ = getDefaultInstance().getUserId();
        }

        /**
         * <code>string userId = 2;</code>
         */
        private void setUserIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 rejected.
            checkByteStringIsUtf8(value);

            userId_ = value.toStringUtf8();
        }

        /**
         * Field 3 varint, tag 24.
         */
        public static final int ID_FIELD_NUMBER = 3;
        /**
         * uint64 in a long; large values appear negative.
         */
        private long id_;

        /**
         * <code>uint64 id = 3;</code>
         */
        public long getId() {
            return id_;
        }

        /**
         * <code>uint64 id = 3;</code>
         */
        private void setId(long value) {

            // Any long accepted.
            id_ = value;
        }

        /**
         * <code>uint64 id = 3;</code>
         */
        private void clearId() {

            // Zero is not written.
            id_ = 0L;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
            try {
                // Non-default fields in field order.
                if (!appKey_.isEmpty()) {
                    output.writeString(1, getAppKey());
                }
                if (!userId_.isEmpty()) {
                    output.writeString(2, getUserId());
                }
                if (id_ != 0L) {
                    // Negative long written as ten varint bytes.
                    output.writeUInt64(3, id_);
                }
            } catch (Throwable e) {
                // Undeclared rethrow.
                throw rethrow$(e);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Memoized size.
            if (size != -1) return size;

            // Example: empty strings and id 1 give 1 + 1 = 2 bytes.
            size = 0;
            if (!appKey_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getAppKey());
            }
            if (!userId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getUserId());
            }
            if (id_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(3, id_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Feedback
        parseFrom(
                byte[] data) {
            try {
                // Whole-array parse.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static Feedback parseFrom(com.google.protobuf.ByteString data) {
            try {
                // ByteString parse.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static com.google.protobuf.Parser<Feedback> parser() {
            // Shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Feedback
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Registry forwarded, no effect.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static Feedback
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static Feedback parseFrom(java.io.InputStream input) {
            try {
                // Reads the whole stream.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static Feedback
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static Feedback parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Length-prefixed read.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static Feedback
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static Feedback parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Reads from the caller's CodedInputStream.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static Feedback
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static Feedback.Builder newBuilder() {
            // Builder over the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Feedback.Builder newBuilder(Feedback prototype) {
            // Copies prototype's non-default fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Feedback, Builder> implements
                FeedbackOrBuilder {
            private Builder() {
                // Created only via newBuilder or NEW_BUILDER.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string appKey = 1;</code>
             */
            public String getAppKey() {
                // Reads the working instance.
                return instance.getAppKey();
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public com.google.protobuf.ByteString
            getAppKeyBytes() {
                // Encodes each call.
                return instance.getAppKeyBytes();
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder setAppKey(
                    String value) {
                // Null throws after the copy.
                copyOnWrite();
                instance.setAppKey(value);
                return this;
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder clearAppKey() {
                // Clears through copyOnWrite.
                copyOnWrite();
                instance.clearAppKey();
                return this;
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder setAppKeyBytes(
                    com.google.protobuf.ByteString value) {
                // UTF-8 checked before storing.
                copyOnWrite();
                instance.setAppKeyBytes(value);
                return this;
            }

            /**
             * <code>string userId = 2;</code>
             */
            public String getUserId() {
                // Reads the working instance.
                return instance.getUserId();
            }

            /**
             * <code>string userId = 2;</code>
             */
            public com.google.protobuf.ByteString
            getUserIdBytes() {
                // Encodes each call.
                return instance.getUserIdBytes();
            }

            /**
             * <code>string userId = 2;</code>
             */
            public Builder setUserId(
                    String value) {
                // Null throws after the copy.
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }

            /**
             * <code>string userId = 2;</code>
             */
            public Builder clearUserId() {
                // Back to empty.
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            /**
             * <code>string userId = 2;</code>
             */
            public Builder setUserIdBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid bytes throw without storing.
                copyOnWrite();
                instance.setUserIdBytes(value);
                return this;
            }

            /**
             * <code>uint64 id = 3;</code>
             */
            public long getId() {
                // Raw long, possibly negative.
                return instance.getId();
            }

            /**
             * <code>uint64 id = 3;</code>
             */
            public Builder setId(long value) {
                // Any long accepted after the copy.
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * <code>uint64 id = 3;</code>
             */
            public Builder clearId() {
                // Back to zero.
                copyOnWrite();
                instance.clearId();
                return this;
            }
        }
        /**
         * Dispatch for Feedback.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New mutable instance.
                    return new Feedback();
                }
                case IS_INITIALIZED: {
                    // No required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder.
                    return new Feedback.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Feedback other = (Feedback) arg1;
                    // Other's non-default fields win, one field at a time.
                    appKey_ = visitor.visitString(!appKey_.isEmpty(), appKey_,
                            !other.appKey_.isEmpty(), other.appKey_);
                    userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
                            !other.userId_.isEmpty(), other.userId_);
                    id_ = visitor.visitLong(id_ != 0L, id_,
                            other.id_ != 0L, other.id_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parse loop for three fields.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // 10 = field 1 string.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    appKey_ = s;
                                    break;
                                }
                                // 18 = field 2 string.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    userId_ = s;
                                    break;
                                }
                                // 24 = field 3 varint.
                                case 24: {

                                    id_ = input.readUInt64();
                                    break;
                                }
                                default: {
                                    // Unknown fields dropped; an end-group tag stops parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial instance attached.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors converted first.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (Feedback.class) {
                            if (PARSER == null) {
                                // Built once.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Feedback>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unlisted branches unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty Feedback.
         */
        private static final Message.Feedback DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<Feedback> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.Feedback();
            // Frozen before publication.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Feedback
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast rethrows unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Read-only view adding an unsigned 64-bit sequence to the error code and text.
     */
    public interface MessageReplyOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        int getErrorCode();

        /**
         * <code>string ErrorString = 2;</code>
         */
        String getErrorString();

        /**
         * <code>string ErrorString = 2;</code>
         */
        com.google.protobuf.ByteString
        getErrorStringBytes();

        /**
         * <code>uint64 sequence = 3;</code>
         */
        long getSequence();
    }

    /**
     * GeneralReply's two fields plus field 3, sequence; a reader expecting GeneralReply would skip
     * that extra field.
     */
    public static final class MessageReply extends
            com.google.protobuf.GeneratedMessageLite<
                    MessageReply, MessageReply.Builder> implements
            MessageReplyOrBuilder {
        /**
         * Empty text at start; code and sequence start at zero.
         */
        private MessageReply() {
            errorString_ = "";
        }

        /**
         * Field 1 varint, tag 8.
         */
        public static final int ERRORCODE_FIELD_NUMBER = 1;
        /**
         * Zero is unset and omitted.
         */
        private int errorCode_;

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        public int getErrorCode() {
            return errorCode_;
        }

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        private void setErrorCode(int value) {

            // Any int accepted.
            errorCode_ = value;
        }

        /**
         * <code>int32 ErrorCode = 1;</code>
         */
        private void clearErrorCode() {

            // Back to zero.
            errorCode_ = 0;
        }

        /**
         * Field 2 string, tag 18.
         */
        public static final int ERRORSTRING_FIELD_NUMBER = 2;
        /**
         * Never null.
         */
        private String errorString_;

        /**
         * <code>string ErrorString = 2;</code>
         */
        public String getErrorString() {
            return errorString_;
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        public com.google.protobuf.ByteString
        getErrorStringBytes() {
            // Fresh encoding per call.
            return com.google.protobuf.ByteString.copyFromUtf8(errorString_);
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        private void setErrorString(
                String value) {
            // Null refused.
            if (value == null) {
                throw new NullPointerException();
            }

            errorString_ = value;
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        private void clearErrorString() {

            // Back to the empty default.
            errorString_ = getDefaultInstance().getErrorString();
        }

        /**
         * <code>string ErrorString = 2;</code>
         */
        private void setErrorStringBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 check before storing.
            checkByteStringIsUtf8(value);

            errorString_ = value.toStringUtf8();
        }

        /**
         * Field 3 varint, tag 24.
         */
        public static final int SEQUENCE_FIELD_NUMBER = 3;
        /**
         * uint64 in a long; values above Long.MAX_VALUE read back negative.
         */
        private long sequence_;

        /**
         * <code>uint64 sequence = 3;</code>
         */
        public long getSequence() {
            return sequence_;
        }

        /**
         * <code>uint64 sequence = 3;</code>
         */
        private void setSequence(long value) {

            // Any long accepted.
            sequence_ = value;
        }

        /**
         * <code>uint64 sequence = 3;</code>
         */
        private void clearSequence() {

            // Zero is not written.
            sequence_ = 0L;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
            try {
                // Non-default fields in order 1 to 3.
                if (errorCode_ != 0) {
                    // Negative codes take ten varint bytes.
                    output.writeInt32(1, errorCode_);
                }
                if (!errorString_.isEmpty()) {
                    output.writeString(2, getErrorString());
                }
                if (sequence_ != 0L) {
                    // Unsigned 64-bit write; a negative long takes ten bytes.
                    output.writeUInt64(3, sequence_);
                }
            } catch (Throwable e) {
                // Undeclared rethrow.
                throw rethrow$(e);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Memoized size.
            if (size != -1) return size;

            // Example: code 0, empty text and sequence 200 give 1 + 2 = 3 bytes, since 200 needs
            // two varint bytes.
            size = 0;
            if (errorCode_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, errorCode_);
            }
            if (!errorString_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getErrorString());
            }
            if (sequence_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(3, sequence_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageReply
        parseFrom(
                byte[] data) {
            try {
                // Whole-array parse.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static MessageReply parseFrom(com.google.protobuf.ByteString data) {
            try {
                // ByteString parse.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static com.google.protobuf.Parser<MessageReply> parser() {
            // Shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static MessageReply
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Registry forwarded, no effect.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static MessageReply
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static MessageReply parseFrom(java.io.InputStream input) {
            try {
                // Reads the whole stream.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static MessageReply
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static MessageReply parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Length-prefixed read.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static MessageReply
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static MessageReply parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Reads from the caller's CodedInputStream.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static MessageReply
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static MessageReply.Builder newBuilder() {
            // Builder over the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MessageReply.Builder newBuilder(MessageReply prototype) {
            // Copies prototype's non-default fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        MessageReply, Builder> implements
                MessageReplyOrBuilder {
            private Builder() {
                // Created only via newBuilder or NEW_BUILDER.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 ErrorCode = 1;</code>
             */
            public int getErrorCode() {
                // Reads the working instance.
                return instance.getErrorCode();
            }

            /**
             * <code>int32 ErrorCode = 1;</code>
             */
            public Builder setErrorCode(int value) {
                // Copy first, then store.
                copyOnWrite();
                instance.setErrorCode(value);
                return this;
            }

            /**
             * <code>int32 ErrorCode = 1;</code>
             */
            public Builder clearErrorCode() {
                // Back to zero.
                copyOnWrite();
                instance.clearErrorCode();
                return this;
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public String getErrorString() {
                // Reads the working instance.
                return instance.getErrorString();
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public com.google.protobuf.ByteString
            getErrorStringBytes() {
                // Encodes each call.
                return instance.getErrorStringBytes();
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public Builder setErrorString(
                    String value) {
                // Null throws after the copy.
                copyOnWrite();
                instance.setErrorString(value);
                return this;
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public Builder clearErrorString() {
                // Clears through copyOnWrite.
                copyOnWrite();
                instance.clearErrorString();
                return this;
            }

            /**
             * <code>string ErrorString = 2;</code>
             */
            public Builder setErrorStringBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws without storing.
                copyOnWrite();
                instance.setErrorStringBytes(value);
                return this;
            }

            /**
             * <code>uint64 sequence = 3;</code>
             */
            public long getSequence() {
                // Raw long, possibly negative.
                return instance.getSequence();
            }

            /**
             * <code>uint64 sequence = 3;</code>
             */
            public Builder setSequence(long value) {
                // Any long accepted after the copy.
                copyOnWrite();
                instance.setSequence(value);
                return this;
            }

            /**
             * <code>uint64 sequence = 3;</code>
             */
            public Builder clearSequence() {
                // Back to zero.
                copyOnWrite();
                instance.clearSequence();
                return this;
            }
        }
        /**
         * Dispatch for MessageReply.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New mutable instance.
                    return new MessageReply();
                }
                case IS_INITIALIZED: {
                    // No required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder.
                    return new MessageReply.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MessageReply other = (MessageReply) arg1;
                    // Field-by-field merge; other's non-default values win.
                    errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_,
                            other.errorCode_ != 0, other.errorCode_);
                    errorString_ = visitor.visitString(!errorString_.isEmpty(), errorString_,
                            !other.errorString_.isEmpty(), other.errorString_);
                    // A zero sequence in other never overwrites a non-zero one here.
                    sequence_ = visitor.visitLong(sequence_ != 0L, sequence_,
                            other.sequence_ != 0L, other.sequence_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parse loop for three fields.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // 8 = field 1 varint.
                                case 8: {

                                    errorCode_ = input.readInt32();
                                    break;
                                }
                                // 18 = field 2 string.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    errorString_ = s;
                                    break;
                                }
                                // 24 = field 3 varint.
                                case 24: {

                                    sequence_ = input.readUInt64();
                                    break;
                                }
                                default: {
                                    // Unknown fields dropped; an end-group tag stops parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial instance attached.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors converted first.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (MessageReply.class) {
                            if (PARSER == null) {
                                // Built once.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<MessageReply>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unlisted branches unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty MessageReply.
         */
        private static final Message.MessageReply DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<MessageReply> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.MessageReply();
            // Frozen before publication.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessageReply
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast rethrows unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Read-only view over the thirteen fields of SendMessage, shared by the message and its
     * Builder.
     */
    public interface SendMessageOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string appKey = 1;</code>
         */
        String getAppKey();

        /**
         * <code>string appKey = 1;</code>
         */
        com.google.protobuf.ByteString
        getAppKeyBytes();

        /**
         * <pre>
         * 该消息的发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        String getFrom();

        /**
         * <pre>
         * 该消息的发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        com.google.protobuf.ByteString
        getFromBytes();

        /**
         * <pre>
         * 发送对象：群，人
         * </pre>
         *
         * <code>string to = 3;</code>
         */
        String getTo();

        /**
         * <pre>
         * 发送对象：群，人
         * </pre>
         *
         * <code>string to = 3;</code>
         */
        com.google.protobuf.ByteString
        getToBytes();

        /**
         * <pre>
         * 消息类型：单聊，群聊
         * </pre>
         *
         * <code>uint32 chatType = 4;</code>
         */
        int getChatType();

        /**
         * <pre>
         * 具体业务类型：内容，图片，音频
         * </pre>
         *
         * <code>uint32 msgType = 5;</code>
         */
        int getMsgType();

        /**
         * <pre>
         * 消息创建时间
         * </pre>
         *
         * <code>uint32 createTime = 6;</code>
         */
        int getCreateTime();

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        String getContent();

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        com.google.protobuf.ByteString
        getContentBytes();

        /**
         * <pre>
         * 音频时长
         * </pre>
         *
         * <code>uint32 audioDuration = 8;</code>
         */
        int getAudioDuration();

        /**
         * <pre>
         * 消息的缩略图：content过大时使用
         * </pre>
         *
         * <code>string thumbnail = 9;</code>
         */
        String getThumbnail();

        /**
         * <pre>
         * 消息的缩略图：content过大时使用
         * </pre>
         *
         * <code>string thumbnail = 9;</code>
         */
        com.google.protobuf.ByteString
        getThumbnailBytes();

        /**
         * <pre>
         * 消息来源
         * </pre>
         *
         * <code>uint32 sourceType = 10;</code>
         */
        int getSourceType();

        /**
         * <pre>
         * 消息的序列号
         * </pre>
         *
         * <code>uint64 sequence = 11;</code>
         */
        long getSequence();

        /**
         * <pre>
         * 消息的唯一标识id
         * </pre>
         *
         * <code>uint64 id = 12;</code>
         */
        long getId();

        /**
         * <pre>
         * 消息的格式类型：消息，进入队列，请求转接
         * </pre>
         *
         * <code>uint32 status = 13;</code>
         */
        int getStatus();
    }

    /**
     * The largest message here: five strings, six uint32 values and two uint64 values, numbered 1
     * to 13, each omitted on the wire when it holds its default.
     */
    public static final class SendMessage extends
            com.google.protobuf.GeneratedMessageLite<
                    SendMessage, SendMessage.Builder> implements
            SendMessageOrBuilder {
        /**
         * All five strings start empty; the eight numeric fields start at zero by Java default.
         */
        private SendMessage() {
            appKey_ = "";
            from_ = "";
            to_ = "";
            content_ = "";
            thumbnail_ = "";
        }

        /**
         * Field 1 string, tag 10.
         */
        public static final int APPKEY_FIELD_NUMBER = 1;
        /**
         * Never null.
         */
        private String appKey_;

        /**
         * <code>string appKey = 1;</code>
         */
        public String getAppKey() {
            return appKey_;
        }

        /**
         * <code>string appKey = 1;</code>
         */
        public com.google.protobuf.ByteString
        getAppKeyBytes() {
            // Fresh encoding per call.
            return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void setAppKey(
                String value) {
            // Null refused.
            if (value == null) {
                throw new NullPointerException();
            }

            appKey_ = value;
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void clearAppKey() {

            // Back to the empty default.
            appKey_ = getDefaultInstance().getAppKey();
        }

        /**
         * <code>string appKey = 1;</code>
         */
        private void setAppKeyBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 check before storing.
            checkByteStringIsUtf8(value);

            appKey_ = value.toStringUtf8();
        }

        /**
         * Field 2 string, tag 18.
         */
        public static final int FROM_FIELD_NUMBER = 2;
        /**
         * Never null.
         */
        private String from_;

        /**
         * <pre>
         * 该消息的发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        public String getFrom() {
            return from_;
        }

        /**
         * <pre>
         * 该消息的发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        public com.google.protobuf.ByteString
        getFromBytes() {
            // Encodes each call.
            return com.google.protobuf.ByteString.copyFromUtf8(from_);
        }

        /**
         * <pre>
         * 该消息的发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        private void setFrom(
                String value) {
            // Null refused before assignment.
            if (value == null) {
                throw new NullPointerException();
            }

            from_ = value;
        }

        /**
         * <pre>
         * 该消息的发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        private void clearFrom() {

            // Back to empty, omitted from output.
            from_ = getDefaultInstance().getFrom();
        }

        /**
         * <pre>
         * 该消息的发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        private void setFromBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 rejected.
            checkByteStringIsUtf8(value);

            from_ = value.toStringUtf8();
        }

        /**
         * Field 3 string, tag 26.
         */
        public static final int TO_FIELD_NUMBER = 3;
        /**
         * Never null.
         */
        private String to_;

        /**
         * <pre>
         * 发送对象：群，人
         * </pre>
         *
         * <code>string to = 3;</code>
         */
        public String getTo() {
            return to_;
        }

        /**
         * <pre>
         * 发送对象：群，人
         * </pre>
         *
         * <code>string to = 3;</code>
         */
        public com.google.protobuf.ByteString
        getToBytes() {
            // Encodes each call.
            return com.google.protobuf.ByteString.copyFromUtf8(to_);
        }

        /**
         * <pre>
         * 发送对象：群，人
         * </pre>
         *
         * <code>string to = 3;</code>
         */
        private void setTo(
                String value) {
            // Null refused.
            if (value == null) {
                throw new NullPointerException();
            }

            to_ = value;
        }

        /**
         * <pre>
         * 发送对象：群，人
         * </pre>
         *
         * <code>string to = 3;</code>
         */
        private void clearTo() {

            // Back to the empty default.
            to_ = getDefaultInstance().getTo();
        }

        /**
         * <pre>
         * 发送对象：群，人
         * </pre>
         *
         * <code>string to = 3;</code>
         */
        private void setToBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 check.
            checkByteStringIsUtf8(value);

            to_ = value.toStringUtf8();
        }

        /**
         * Field 4 varint, tag 4<<3 | 0 = 32.
         */
        public static final int CHATTYPE_FIELD_NUMBER = 4;
        /**
         * uint32 in an int; no range is checked, so any int is stored and sent.
         */
        private int chatType_;

        /**
         * <pre>
         * 消息类型：单聊，群聊
         * </pre>
         *
         * <code>uint32 chatType = 4;</code>
         */
        public int getChatType() {
            return chatType_;
        }

        /**
         * <pre>
         * 消息类型：单聊，群聊
         * </pre>
         *
         * <code>uint32 chatType = 4;</code>
         */
        private void setChatType(int value) {

            // Any int accepted.
            chatType_ = value;
        }

        /**
         * <pre>
         * 消息类型：单聊，群聊
         * </pre>
         *
         * <code>uint32 chatType = 4;</code>
         */
        private void clearChatType() {

            // Zero is not written.
            chatType_ = 0;
        }

        /**
         * Field 5 varint, tag 40.
         */
        public static final int MSGTYPE_FIELD_NUMBER = 5;
        /**
         * uint32 in an int, unchecked.
         */
        private int msgType_;

        /**
         * <pre>
         * 具体业务类型：内容，图片，音频
         * </pre>
         *
         * <code>uint32 msgType = 5;</code>
         */
        public int getMsgType() {
            return msgType_;
        }

        /**
         * <pre>
         * 具体业务类型：内容，图片，音频
         * </pre>
         *
         * <code>uint32 msgType = 5;</code>
         */
        private void setMsgType(int value) {

            // Any int accepted.
            msgType_ = value;
        }

        /**
         * <pre>
         * 具体业务类型：内容，图片，音频
         * </pre>
         *
         * <code>uint32 msgType = 5;</code>
         */
        private void clearMsgType() {

            // Back to zero.
            msgType_ = 0;
        }

        /**
         * Field 6 varint, tag 48.
         */
        public static final int CREATETIME_FIELD_NUMBER = 6;
        /**
         * uint32 in an int; values above 2147483647 read back negative.
         */
        private int createTime_;

        /**
         * <pre>
         * 消息创建时间
         * </pre>
         *
         * <code>uint32 createTime = 6;</code>
         */
        public int getCreateTime() {
            return createTime_;
        }

        /**
         * <pre>
         * 消息创建时间
         * </pre>
         *
         * <code>uint32 createTime = 6;</code>
         */
        private void setCreateTime(int value) {

            // Any int accepted; no unit or range is enforced here.
            createTime_ = value;
        }

        /**
         * <pre>
         * 消息创建时间
         * </pre>
         *
         * <code>uint32 createTime = 6;</code>
         */
        private void clearCreateTime() {

            // Zero is the default and is not written.
            createTime_ = 0;
        }

        /**
         * Field 7 string, tag 7<<3 | 2 = 58.
         */
        public static final int CONTENT_FIELD_NUMBER = 7;
        /**
         * Never null; no size limit is applied here.
         */
        private String content_;

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        public String getContent() {
            return content_;
        }

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        public com.google.protobuf.ByteString
        getContentBytes() {
            // Encodes the full content on each call, which costs more as content grows.
            return com.google.protobuf.ByteString.copyFromUtf8(content_);
        }

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        private void setContent(
                String value) {
            // Null refused.
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
        }

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        private void clearContent() {

            // Back to empty.
            content_ = getDefaultInstance().getContent();
        }

        /**
         * <pre>
         * 消息内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        private void setContentBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 rejected.
            checkByteStringIsUtf8(value);

            content_ = value.toStringUtf8();
        }

        /**
         * Field 8 varint, tag 64.
         */
        public static final int AUDIODURATION_FIELD_NUMBER = 8;
        /**
         * uint32 in an int.
         */
        private int audioDuration_;

        /**
         * <pre>
         * 音频时长
         * </pre>
         *
         * <code>uint32 audioDuration = 8;</code>
         */
        public int getAudioDuration() {
            return audioDuration_;
        }

        /**
         * <pre>
         * 音频时长
         * </pre>
         *
         * <code>uint32 audioDuration = 8;</code>
         */
        private void setAudioDuration(int value) {

            // Any int accepted.
            audioDuration_ = value;
        }

        /**
         * <pre>
         * 音频时长
         * </pre>
         *
         * <code>uint32 audioDuration = 8;</code>
         */
        private void clearAudioDuration() {

            // Back to zero.
            audioDuration_ = 0;
        }

        /**
         * Field 9 string, tag 9<<3 | 2 = 74.
         */
        public static final int THUMBNAIL_FIELD_NUMBER = 9;
        /**
         * Never null.
         */
        private String thumbnail_;

        /**
         * <pre>
         * 消息的缩略图：content过大时使用
         * </pre>
         *
         * <code>string thumbnail = 9;</code>
         */
        public String getThumbnail() {
            return thumbnail_;
        }

        /**
         * <pre>
         * 消息的缩略图：content过大时使用
         * </pre>
         *
         * <code>string thumbnail = 9;</code>
         */
        public com.google.protobuf.ByteString
        getThumbnailBytes() {
            // Encodes each call.
            return com.google.protobuf.ByteString.copyFromUtf8(thumbnail_);
        }

        /**
         * <pre>
         * 消息的缩略图：content过大时使用
         * </pre>
         *
         * <code>string thumbnail = 9;</code>
         */
        private void setThumbnail(
                String value) {
            // Null refused.
            if (value == null) {
                throw new NullPointerException();
            }

            thumbnail_ = value;
        }

        /**
         * <pre>
         * 消息的缩略图：content过大时使用
         * </pre>
         *
         * <code>string thumbnail = 9;</code>
         */
        private void clearThumbnail() {

            // Back to empty.
            thumbnail_ = getDefaultInstance().getThumbnail();
        }

        /**
         * <pre>
         * 消息的缩略图：content过大时使用
         * </pre>
         *
         * <code>string thumbnail = 9;</code>
         */
        private void setThumbnailBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 check.
            checkByteStringIsUtf8(value);

            thumbnail_ = value.toStringUtf8();
        }

        /**
         * Field 10 varint, tag 80.
         */
        public static final int SOURCETYPE_FIELD_NUMBER = 10;
        /**
         * uint32 in an int.
         */
        private int sourceType_;

        /**
         * <pre>
         * 消息来源
         * </pre>
         *
         * <code>uint32 sourceType = 10;</code>
         */
        public int getSourceType() {
            return sourceType_;
        }

        /**
         * <pre>
         * 消息来源
         * </pre>
         *
         * <code>uint32 sourceType = 10;</code>
         */
        private void setSourceType(int value) {

            // Any int accepted.
            sourceType_ = value;
        }

        /**
         * <pre>
         * 消息来源
         * </pre>
         *
         * <code>uint32 sourceType = 10;</code>
         */
        private void clearSourceType() {

            // Back to zero.
            sourceType_ = 0;
        }

        /**
         * Field 11 varint, tag 88.
         */
        public static final int SEQUENCE_FIELD_NUMBER = 11;
        /**
         * uint64 in a long; large values appear negative.
         */
        private long sequence_;

        /**
         * <pre>
         * 消息的序列号
         * </pre>
         *
         * <code>uint64 sequence = 11;</code>
         */
        public long getSequence() {
            return sequence_;
        }

        /**
         * <pre>
         * 消息的序列号
         * </pre>
         *
         * <code>uint64 sequence = 11;</code>
         */
        private void setSequence(long value) {

            // Any long accepted.
            sequence_ = value;
        }

        /**
         * <pre>
         * 消息的序列号
         * </pre>
         *
         * <code>uint64 sequence = 11;</code>
         */
        private void clearSequence() {

            // Zero is not written.
            sequence_ = 0L;
        }

        /**
         * Field 12 varint, tag 96.
         */
        public static final int ID_FIELD_NUMBER = 12;
        /**
         * uint64 in a long; nothing here enforces uniqueness of the value.
         */
        private long id_;

        /**
         * <pre>
         * 消息的唯一标识id
         * </pre>
         *
         * <code>uint64 id = 12;</code>
         */
        public long getId() {
            return id_;
        }

        /**
         * <pre>
         * 消息的唯一标识id
         * </pre>
         *
         * <code>uint64 id = 12;</code>
         */
        private void setId(long value) {

            // Any long accepted.
            id_ = value;
        }

        /**
         * <pre>
         * 消息的唯一标识id
         * </pre>
         *
         * <code>uint64 id = 12;</code>
         */
        private void clearId() {

            // Back to zero.
            id_ = 0L;
        }

        /**
         * Field 13 varint, tag 13<<3 | 0 = 104, which still fits in a one-byte tag.
         */
        public static final int STATUS_FIELD_NUMBER = 13;
        /**
         * uint32 in an int.
         */
        private int status_;

        /**
         * <pre>
         * 消息的格式类型：消息，进入队列，请求转接
         * </pre>
         *
         * <code>uint32 status = 13;</code>
         */
        public int getStatus() {
            return status_;
        }

        /**
         * <pre>
         * 消息的格式类型：消息，进入队列，请求转接
         * </pre>
         *
         * <code>uint32 status = 13;</code>
         */
        private void setStatus(int value) {

            // Any int accepted.
            status_ = value;
        }

        /**
         * <pre>
         * 消息的格式类型：消息，进入队列，请求转接
         * </pre>
         *
         * <code>uint32 status = 13;</code>
         */
        private void clearStatus() {

            // Back to zero.
            status_ = 0;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
            try {
                // All thirteen fields are written in field order, each only when non-default.
                if (!appKey_.isEmpty()) {
                    output.writeString(1, getAppKey());
                }
                if (!from_.isEmpty()) {
                    output.writeString(2, getFrom());
                }
                if (!to_.isEmpty()) {
                    output.writeString(3, getTo());
                }
                if (chatType_ != 0) {
                    // Unsigned write; a negative int takes five value bytes.
                    output.writeUInt32(4, chatType_);
                }
                if (msgType_ != 0) {
                    output.writeUInt32(5, msgType_);
                }
                if (createTime_ != 0) {
                    output.writeUInt32(6, createTime_);
                }
                if (!content_.isEmpty()) {
                    // Content can be large; writeString emits its length varint first.
                    output.writeString(7, getContent());
                }
                if (audioDuration_ != 0) {
                    output.writeUInt32(8, audioDuration_);
                }
                if (!thumbnail_.isEmpty()) {
                    output.writeString(9, getThumbnail());
                }
                if (sourceType_ != 0) {
                    output.writeUInt32(10, sourceType_);
                }
                if (sequence_ != 0L) {
                    // Unsigned 64-bit write; a negative long takes ten bytes.
                    output.writeUInt64(11, sequence_);
                }
                if (id_ != 0L) {
                    output.writeUInt64(12, id_);
                }
                if (status_ != 0) {
                    // Field 13 uses one-byte tag 104.
                    output.writeUInt32(13, status_);
                }
            } catch (Throwable e) {
                // Undeclared rethrow of I/O errors.
                throw rethrow$(e);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Memoized size; the sum below runs only once unless the field values change between
            // calls.
            if (size != -1) return size;

            // Example: appKey "k", from "a", to "b", chatType 1, content "hi" and all else default
            // give 3 + 3 + 3 + 2 + 4 = 15 bytes.
            size = 0;
            if (!appKey_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getAppKey());
            }
            if (!from_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getFrom());
            }
            if (!to_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getTo());
            }
            if (chatType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(4, chatType_);
            }
            if (msgType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(5, msgType_);
            }
            if (createTime_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(6, createTime_);
            }
            if (!content_.isEmpty()) {
                // Content length drives the size: 200 ASCII characters need 1 tag + 2 length bytes
                // + 200 = 203.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(7, getContent());
            }
            if (audioDuration_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(8, audioDuration_);
            }
            if (!thumbnail_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(9, getThumbnail());
            }
            if (sourceType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(10, sourceType_);
            }
            if (sequence_ != 0L) {
                // uint64 sizing: values below 128 take one byte, larger ones more, up to ten.
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(11, sequence_);
            }
            if (id_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(12, id_);
            }
            if (status_ != 0) {
                // Field 13's tag 104 is below 128, so it counts one byte.
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(13, status_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static SendMessage
        parseFrom(
                byte[] data) {
            try {
                // Whole-array parse; malformed input raises InvalidProtocolBufferException
                // unchecked.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SendMessage parseFrom(com.google.protobuf.ByteString data) {
            try {
                // ByteString parse.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static com.google.protobuf.Parser<SendMessage> parser() {
            // Shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SendMessage
        parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                // Registry forwarded, no effect.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SendMessage
        parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SendMessage parseFrom(java.io.InputStream input) {
            try {
                // Reads the whole stream as one SendMessage.
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SendMessage
        parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SendMessage parseDelimitedFrom(java.io.InputStream input) {
            try {
                // Length-prefixed read, for streams carrying several messages.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SendMessage
        parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SendMessage parseFrom(
                com.google.protobuf.CodedInputStream input) {
            try {
                // Reads from the caller's CodedInputStream.
                return parseFrom(DEFAULT_INSTANCE, input);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SendMessage
        parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            try {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public static SendMessage.Builder newBuilder() {
            // Builder over the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SendMessage.Builder newBuilder(SendMessage prototype) {
            // Copies each non-default field of prototype; defaults are left as they are.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SendMessage, Builder> implements
                SendMessageOrBuilder {
            private Builder() {
                // Created only via newBuilder or NEW_BUILDER.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string appKey = 1;</code>
             */
            public String getAppKey() {
                // Reads the working instance.
                return instance.getAppKey();
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public com.google.protobuf.ByteString
            getAppKeyBytes() {
                // Encodes each call.
                return instance.getAppKeyBytes();
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder setAppKey(
                    String value) {
                // Null throws after the copy; the old value stays.
                copyOnWrite();
                instance.setAppKey(value);
                return this;
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder clearAppKey() {
                // Clears through copyOnWrite.
                copyOnWrite();
                instance.clearAppKey();
                return this;
            }

            /**
             * <code>string appKey = 1;</code>
             */
            public Builder setAppKeyBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws without storing.
                copyOnWrite();
                instance.setAppKeyBytes(value);
                return this;
            }

            /**
             * <pre>
             * 该消息的发送方
             * </pre>
             *
             * <code>string from = 2;</code>
             */
            public String getFrom() {
                // Reads the working instance.
                return instance.getFrom();
            }

            /**
             * <pre>
             * 该消息的发送方
             * </pre>
             *
             * <code>string from = 2;</code>
             */
            public com.google.protobuf.ByteString
            getFromBytes() {
                // Encodes each call.
                return instance.getFromBytes();
            }

            /**
             * <pre>
             * 该消息的发送方
             * </pre>
             *
             * <code>string from = 2;</code>
             */
            public Builder setFrom(
                    String value) {
                // Copy first, then the null check.
                copyOnWrite();
                instance.setFrom(value);
                return this;
            }

            /**
             * <pre>
             * 该消息的发送方
             * </pre>
             *
             * <code>string from = 2;</code>
             */
            public Builder clearFrom() {
                // Back to empty.
                copyOnWrite();
                instance.clearFrom();
                return this;
            }

            /**
             * <pre>
             * 该消息的发送方
             * </pre>
             *
             * <code>string from = 2;</code>
             */
            public Builder setFromBytes(
                    com.google.protobuf.ByteString value) {
                // UTF-8 checked before storing.
                copyOnWrite();
                instance.setFromBytes(value);
                return this;
            }

            /**
             * <pre>
             * 发送对象：群，人
             * </pre>
             *
             * <code>string to = 3;</code>
             */
            public String getTo() {
                // Reads the working instance.
                return instance.getTo();
            }

            /**
             * <pre>
             * 发送对象：群，人
             * </pre>
             *
             * <code>string to = 3;</code>
             */
            public com.google.protobuf.ByteString
            getToBytes() {
                // Encodes each call.
                return instance.getToBytes();
            }

            /**
             * <pre>
             * 发送对象：群，人
             * </pre>
             *
             * <code>string to = 3;</code>
             */
            public Builder setTo(
                    String value) {
                // Null throws after the copy.
                copyOnWrite();
                instance.setTo(value);
                return this;
            }

            /**
             * <pre>
             * 发送对象：群，人
             * </pre>
             *
             * <code>string to = 3;</code>
             */
            public Builder clearTo() {
                // Back to empty.
                copyOnWrite();
                instance.clearTo();
                return this;
            }

            /**
             * <pre>
             * 发送对象：群，人
             * </pre>
             *
             * <code>string to = 3;</code>
             */
            public Builder setToBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid bytes throw.
                copyOnWrite();
                instance.setToBytes(value);
                return this;
            }

            /**
             * <pre>
             * 消息类型：单聊，群聊
             * </pre>
             *
             * <code>uint32 chatType = 4;</code>
             */
            public int getChatType() {
                // Raw int as stored.
                return instance.getChatType();
            }

            /**
             * <pre>
             * 消息类型：单聊，群聊
             * </pre>
             *
             * <code>uint32 chatType = 4;</code>
             */
            public Builder setChatType(int value) {
                // Any int accepted after the copy.
                copyOnWrite();
                instance.setChatType(value);
                return this;
            }

            /**
             * <pre>
             * 消息类型：单聊，群聊
             * </pre>
             *
             * <code>uint32 chatType = 4;</code>
             */
            public Builder clearChatType() {
                // Back to zero.
                copyOnWrite();
                instance.clearChatType();
                return this;
            }

            /**
             * <pre>
             * 具体业务类型：内容，图片，音频
             * </pre>
             *
             * <code>uint32 msgType = 5;</code>
             */
            public int getMsgType() {
                // Raw int as stored.
                return instance.getMsgType();
            }

            /**
             * <pre>
             * 具体业务类型：内容，图片，音频
             * </pre>
             *
             * <code>uint32 msgType = 5;</code>
             */
            public Builder setMsgType(int value) {
                // Any int accepted.
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            /**
             * <pre>
             * 具体业务类型：内容，图片，音频
             * </pre>
             *
             * <code>uint32 msgType = 5;</code>
             */
            public Builder clearMsgType() {
                // Back to zero.
                copyOnWrite();
                instance.clearMsgType();
                return this;
            }

            /**
             * <pre>
             * 消息创建时间
             * </pre>
             *
             * <code>uint32 createTime = 6;</code>
             */
            public int getCreateTime() {
                // Raw int, negative for values above 2147483647.
                return instance.getCreateTime();
            }

            /**
             * <pre>
             * 消息创建时间
             * </pre>
             *
             * <code>uint32 createTime = 6;</code>
             */
            public Builder setCreateTime(int value) {
                // Any int accepted after the copy.
                copyOnWrite();
                instance.setCreateTime(value);
                return this;
            }

            /**
             * <pre>
             * 消息创建时间
             * </pre>
             *
             * <code>uint32 createTime = 6;</code>
             */
            public Builder clearCreateTime() {
                // Back to zero.
                copyOnWrite();
                instance.clearCreateTime();
                return this;
            }

            /**
             * <pre>
             * 消息内容
             * </pre>
             *
             * <code>string content = 7;</code>
             */
            public String getContent() {
                // Reads the working instance.
                return instance.getContent();
            }

            /**
             * <pre>
             * 消息内容
             * </pre>
             *
             * <code>string content = 7;</code>
             */
            public com.google.protobuf.ByteString
            getContentBytes() {
                // Encodes the whole content on each call.
                return instance.getContentBytes();
            }

            /**
             * <pre>
             * 消息内容
             * </pre>
             *
             * <code>string content = 7;</code>
             */
            public Builder setContent(
                    String value) {
                // Null throws after the copy; the old content stays.
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            /**
             * <pre>
             * 消息内容
             * </pre>
             *
             * <code>string content = 7;</code>
             */
            public Builder clearContent() {
                // Back to empty.
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            /**
             * <pre>
             * 消息内容
             * </pre>
             *
             * <code>string content = 7;</code>
             */
            public Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 throws without storing.
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }

            /**
             * <pre>
             * 音频时长
             * </pre>
             *
             * <code>uint32 audioDuration = 8;</code>
             */
            public int getAudioDuration() {
                // Raw int as stored.
                return instance.getAudioDuration();
            }

            /**
             * <pre>
             * 音频时长
             * </pre>
             *
             * <code>uint32 audioDuration = 8;</code>
             */
            public Builder setAudioDuration(int value) {
                // Any int accepted.
                copyOnWrite();
                instance.setAudioDuration(value);
                return this;
            }

            /**
             * <pre>
             * 音频时长
             * </pre>
             *
             * <code>uint32 audioDuration = 8;</code>
             */
            public Builder clearAudioDuration() {
                // Back to zero.
                copyOnWrite();
                instance.clearAudioDuration();
                return this;
            }

            /**
             * <pre>
             * 消息的缩略图：content过大时使用
             * </pre>
             *
             * <code>string thumbnail = 9;</code>
             */
            public String getThumbnail() {
                // Reads the working instance.
                return instance.getThumbnail();
            }

            /**
             * <pre>
             * 消息的缩略图：content过大时使用
             * </pre>
             *
             * <code>string thumbnail = 9;</code>
             */
            public com.google.protobuf.ByteString
            getThumbnailBytes() {
                // Encodes each call.
                return instance.getThumbnailBytes();
            }

            /**
             * <pre>
             * 消息的缩略图：content过大时使用
             * </pre>
             *
             * <code>string thumbnail = 9;</code>
             */
            public Builder setThumbnail(
                    String value) {
                // Null throws after the copy.
                copyOnWrite();
                instance.setThumbnail(value);
                return this;
            }

            /**
             * <pre>
             * 消息的缩略图：content过大时使用
             * </pre>
             *
             * <code>string thumbnail = 9;</code>
             */
            public Builder clearThumbnail() {
                // Back to empty.
                copyOnWrite();
                instance.clearThumbnail();
                return this;
            }

            /**
             * <pre>
             * 消息的缩略图：content过大时使用
             * </pre>
             *
             * <code>string thumbnail = 9;</code>
             */
            public Builder setThumbnailBytes(
                    com.google.protobuf.ByteString value) {
                // UTF-8 checked before storing.
                copyOnWrite();
                instance.setThumbnailBytes(value);
                return this;
            }

            /**
             * <pre>
             * 消息来源
             * </pre>
             *
             * <code>uint32 sourceType = 10;</code>
             */
            public int getSourceType() {
                // Raw int as stored.
                return instance.getSourceType();
            }

            /**
             * <pre>
             * 消息来源
             * </pre>
             *
             * <code>uint32 sourceType = 10;</code>
             */
            public Builder setSourceType(int value) {
                // Any int accepted.
                copyOnWrite();
                instance.setSourceType(value);
                return this;
            }

            /**
             * <pre>
             * 消息来源
             * </pre>
             *
             * <code>uint32 sourceType = 10;</code>
             */
            public Builder clearSourceType() {
                // Back to zero.
                copyOnWrite();
                instance.clearSourceType();
                return this;
            }

            /**
             * <pre>
             * 消息的序列号
             * </pre>
             *
             * <code>uint64 sequence = 11;</code>
             */
            public long getSequence() {
                // Raw long, possibly negative.
                return instance.getSequence();
            }

            /**
             * <pre>
             * 消息的序列号
             * </pre>
             *
             * <code>uint64 sequence = 11;</code>
             */
            public Builder setSequence(long value) {
                // Any long accepted after the copy.
                copyOnWrite();
                instance.setSequence(value);
                return this;
            }

            /**
             * <pre>
             * 消息的序列号
             * </pre>
             *
             * <code>uint64 sequence = 11;</code>
             */
            public Builder clearSequence() {
                // Back to zero.
                copyOnWrite();
                instance.clearSequence();
                return this;
            }

            /**
             * <pre>
             * 消息的唯一标识id
             * </pre>
             *
             * <code>uint64 id = 12;</code>
             */
            public long getId() {
                // Raw long, possibly negative.
                return instance.getId();
            }

            /**
             * <pre>
             * 消息的唯一标识id
             * </pre>
             *
             * <code>uint64 id = 12;</code>
             */
            public Builder setId(long value) {
                // Any long accepted.
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * <pre>
             * 消息的唯一标识id
             * </pre>
             *
             * <code>uint64 id = 12;</code>
             */
            public Builder clearId() {
                // Back to zero.
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * <pre>
             * 消息的格式类型：消息，进入队列，请求转接
             * </pre>
             *
             * <code>uint32 status = 13;</code>
             */
            public int getStatus() {
                // Raw int as stored.
                return instance.getStatus();
            }

            /**
             * <pre>
             * 消息的格式类型：消息，进入队列，请求转接
             * </pre>
             *
             * <code>uint32 status = 13;</code>
             */
            public Builder setStatus(int value) {
                // Any int accepted after the copy.
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            /**
             * <pre>
             * 消息的格式类型：消息，进入队列，请求转接
             * </pre>
             *
             * <code>uint32 status = 13;</code>
             */
            public Builder clearStatus() {
                // Back to zero, which is not written.
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
        }
        /**
         * Dispatch for SendMessage, the same branch layout applied to thirteen fields.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New mutable instance with empty strings and zero numbers.
                    return new SendMessage();
                }
                case IS_INITIALIZED: {
                    // No required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder.
                    return new SendMessage.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SendMessage other = (SendMessage) arg1;
                    // Each of the thirteen fields is merged on its own: other's non-default values
                    // replace these, defaults in other leave these.
                    appKey_ = visitor.visitString(!appKey_.isEmpty(), appKey_,
                            !other.appKey_.isEmpty(), other.appKey_);
                    from_ = visitor.visitString(!from_.isEmpty(), from_,
                            !other.from_.isEmpty(), other.from_);
                    to_ = visitor.visitString(!to_.isEmpty(), to_,
                            !other.to_.isEmpty(), other.to_);
                    chatType_ = visitor.visitInt(chatType_ != 0, chatType_,
                            other.chatType_ != 0, other.chatType_);
                    msgType_ = visitor.visitInt(msgType_ != 0, msgType_,
                            other.msgType_ != 0, other.msgType_);
                    createTime_ = visitor.visitInt(createTime_ != 0, createTime_,
                            other.createTime_ != 0, other.createTime_);
                    // Example: content "x" here and empty in other keeps "x"; content "y" in other
                    // gives "y".
                    content_ = visitor.visitString(!content_.isEmpty(), content_,
                            !other.content_.isEmpty(), other.content_);
                    audioDuration_ = visitor.visitInt(audioDuration_ != 0, audioDuration_,
                            other.audioDuration_ != 0, other.audioDuration_);
                    thumbnail_ = visitor.visitString(!thumbnail_.isEmpty(), thumbnail_,
                            !other.thumbnail_.isEmpty(), other.thumbnail_);
                    sourceType_ = visitor.visitInt(sourceType_ != 0, sourceType_,
                            other.sourceType_ != 0, other.sourceType_);
                    // Zero sequence or id in other never overwrites non-zero values here.
                    sequence_ = visitor.visitLong(sequence_ != 0L, sequence_,
                            other.sequence_ != 0L, other.sequence_);
                    id_ = visitor.visitLong(id_ != 0L, id_,
                            other.id_ != 0L, other.id_);
                    status_ = visitor.visitInt(status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                // Parse loop matching thirteen tags; fields may arrive in any order and repeats
                // overwrite.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Zero ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // 10 = field 1 string.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    appKey_ = s;
                                    break;
                                }
                                // 18 = field 2 string.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    from_ = s;
                                    break;
                                }
                                // 26 = field 3 string.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    to_ = s;
                                    break;
                                }
                                // 32 = field 4 varint.
                                case 32: {

                                    chatType_ = input.readUInt32();
                                    break;
                                }
                                // 40 = field 5 varint.
                                case 40: {

                                    msgType_ = input.readUInt32();
                                    break;
                                }
                                // 48 = field 6 varint.
                                case 48: {

                                    createTime_ = input.readUInt32();
                                    break;
                                }
                                // 58 = field 7 string.
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    content_ = s;
                                    break;
                                }
                                // 64 = field 8 varint.
                                case 64: {

                                    audioDuration_ = input.readUInt32();
                                    break;
                                }
                                // 74 = field 9 string.
                                case 74: {
                                    String s = input.readStringRequireUtf8();

                                    thumbnail_ = s;
                                    break;
                                }
                                // 80 = field 10 varint.
                                case 80: {

                                    sourceType_ = input.readUInt32();
                                    break;
                                }
                                // 88 = field 11 varint.
                                case 88: {

                                    sequence_ = input.readUInt64();
                                    break;
                                }
                                // 96 = field 12 varint.
                                case 96: {

                                    id_ = input.readUInt64();
                                    break;
                                }
                                // 104 = field 13 varint.
                                case 104: {

                                    status_ = input.readUInt32();
                                    break;
                                }
                                default: {
                                    // Unknown fields dropped; an end-group tag stops parsing.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial instance attached, holding the fields read so far.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors converted first.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (SendMessage.class) {
                            if (PARSER == null) {
                                // Built once around the default instance.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<SendMessage>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Unlisted branches unsupported.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty SendMessage.
         */
        private static final Message.SendMessage DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<SendMessage> PARSER;

        static {
            DEFAULT_INSTANCE = new Message.SendMessage();
            // Frozen before publication.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static SendMessage
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Throws any throwable unchecked, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erased cast rethrows unchanged.
            throw (T) thrown;
        }
    }

}
