/*
 * Collects unrelated helpers behind one open class. The instance methods fulfil the implemented
 * interfaces: key serialization and parsing, JSON to byte stream, scaled float parsing, queue
 * creation, failure rethrow and resource release. They also adjust card shadow padding, with
 * updateElevation always finishing through updateShadowPadding. The companion holds shared empty
 * arrays and preset instances plus standalone routines for progressions, binary search, hashing,
 * bundle comparison, string building, script calls, subtitle ranges and reflective view setters.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.cardview.widget.`CardView$a`
import androidx.constraintlayout.motion.widget.Debug
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.exoplayer2.text.Subtitle
import com.google.android.exoplayer2.util.Consumer
import com.google.common.base.Objects
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Array as JavaArray
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

open class MiscUtils() : ObjectFactory, ValueParser, FailureHandler, JsonStreamConverter, Releaser,
    KeySerializerFunction, KeyParserFunction {

    constructor(value: Int) : this()

    constructor(source: InstanceSource) : this() {
        // Reading the field makes sure SharedState is initialized
        val state = SharedState.instance
    }

    /**
     * Fills nested builders from the inside out. IV size goes into the AES-CTR params, which join
     * the AES key bytes in the AES-CTR key. HMAC params and HMAC key bytes form the HMAC key, and
     * both keys go into the combined message, whose bytes become the key material. Every setter is
     * preceded by copyOnWrite on the same builder, and new fields need the same pairing. Any key
     * other than AesCtrHmacKey fails the cast.
     */
    @Throws(GeneralSecurityException::class)
    override fun serializeKey(key: CryptoKey): SerializedKey {
        val createKey = key as AesCtrHmacKey
        val typeUrlBytes = AesCtrHmacSerialization.TYPE_URL_BYTES
        val newBuilder = AesCtrHmacKeyMessage.newBuilder()
        val newBuilder5 = AesCtrKeyMessage.newBuilder()
        val createParams = AesCtrParamsMessage.newBuilder()
        val ivSize = createKey.parameters.ivSize
        createParams.copyOnWrite()
        AesCtrParamsMessage.setIvSize(createParams.instance as AesCtrParamsMessage, ivSize)
        val aesCtrParams = createParams.build() as AesCtrParamsMessage
        newBuilder5.copyOnWrite()
        AesCtrKeyMessage.setParams(newBuilder5.instance as AesCtrKeyMessage, aesCtrParams)
        val byteArray = createKey.aesKeyBytes.toByteArray()
        // Offset 0 and full length copy the whole AES key.
        val serializedAesKeyValue : LiteralProtoBytes = ProtoBytes.copyFrom(byteArray, 0, byteArray.size)
        newBuilder5.copyOnWrite()
        AesCtrKeyMessage.setKeyValue(newBuilder5.instance as AesCtrKeyMessage, serializedAesKeyValue)
        val aesCtrKey = newBuilder5.build() as AesCtrKeyMessage
        newBuilder.copyOnWrite()
        AesCtrHmacKeyMessage.setAesCtrKey(newBuilder.instance as AesCtrHmacKeyMessage, aesCtrKey)
        val createParams2 = HmacKeyMessage.newBuilder()
        val hmacParams : HmacParamsMessage = AesCtrHmacSerialization.toHmacParams(createKey.parameters)
        createParams2.copyOnWrite()
        HmacKeyMessage.setParams(createParams2.instance as HmacKeyMessage, hmacParams)
        val byteArray2 = createKey.hmacKeyBytes.toByteArray()
        val serializedKeyValue : LiteralProtoBytes = ProtoBytes.copyFrom(byteArray2, 0, byteArray2.size)
        createParams2.copyOnWrite()
        HmacKeyMessage.setKeyValue(createParams2.instance as HmacKeyMessage, serializedKeyValue)
        val hmacKey = createParams2.build() as HmacKeyMessage
        newBuilder.copyOnWrite()
        AesCtrHmacKeyMessage.setHmacKey(newBuilder.instance as AesCtrHmacKeyMessage, hmacKey)
        val keytype = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey"
        val keymat = (newBuilder.build() as AesCtrHmacKeyMessage).toByteString()
        // The record is completed by the SYMMETRIC kind, an output prefix derived from the key's
        // variant, and the key's idRequirement.
        val keyfromdata = KeyMaterialKind.SYMMETRIC
        val type : OutputPrefix = AesCtrHmacSerialization.toOutputPrefix(createKey.parameters.variant)
        return SerializedKey.create(keytype, keymat, keyfromdata, type, createKey.idRequirement)
    }

    /**
     * Accepts only the KMS AEAD type string with a RAW prefix and a version 0 proto, and returns a
     * KmsKey holding the key URI from its params. A wrong type string raises
     * IllegalArgumentException. A wrong prefix, a non-zero version or unparsable bytes raise
     * GeneralSecurityException, the last one wrapping the parse error.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(serializedKey: SerializedKey): CryptoKey {
        val typeUrlBytes = KmsAeadSerialization.TYPE_URL_BYTES
        if (serializedKey.typeUrl == "type.googleapis.com/google.crypto.tink.KmsAeadKey") {
            val keyFormat = serializedKey.outputPrefix
            val rawPrefix = (OutputPrefix.RAW)
            if (keyFormat != rawPrefix) {
                val keyFormatString: Any = keyFormat ?: ("null")
                throw GeneralSecurityException("KmsAeadKey are only accepted with RAW, got $keyFormatString")
            }
            try {
                val registry : ProtoExtensions = ProtoExtensions.EMPTY
                val byteArray = serializedKey.value
                // Parsed with an empty extension registry.
                val parseFrom = KmsAeadKeyMessage.parseFrom(byteArray, registry)
                if (parseFrom.getVersion() == 0) {
                    val keyUri = parseFrom.getParams().getKeyUri()
                    return KmsKey(KmsParameters(keyUri))
                }
                throw GeneralSecurityException("KmsAeadKey are only accepted with version 0, got $parseFrom")
            } catch (e: ProtoParseException) {
                throw GeneralSecurityException("Parsing KmsAeadKey failed: ", e)
            }
        } else {
            throw IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey")
        }
    }

    /**
     * Encodes the JSON's toString text with ConverterCharsets.CHARSET; each call returns a new
     * in-memory stream.
     */
    override fun jsonToStream(value: JSONObject): Any {
        val charset: Charset = ConverterCharsets.CHARSET
        val bytes : ByteArray = value.toString().toByteArray(charset)
        return ByteArrayInputStream(bytes)
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        return JsonValues.readFloat(reader) * scale
    }

    /**
     * Each call returns a new empty ArrayDeque, which rejects null elements despite the Any?
     * element type.
     */
    override fun createQueue(): Any {
        return ArrayDeque<Any?>()
    }

    /**
     * Never returns normally; the given failure is rethrown as it is.
     */
    override fun throwAsUnchecked(e: HandledFailure): Any {
        throw e
    }

    /**
     * A null or non-Releasable argument makes the cast throw before release is reached.
     */
    override fun releaseResource(resource: Any?) {
        (resource as Releasable).release()
    }

    /**
     * The background is changed, re-bounded and invalidated only when elevation or either card
     * flag differs from what it holds. Shadow padding is recomputed on every call.
     */
    fun updateElevation(delegate: CardDelegate, elevation: Float) {
        val cardDelegate = delegate as `CardView$a`
        val background = cardDelegate.a as RoundedRectDrawable
        val useCompatPadding = cardDelegate.`this$0`.useCompatPadding
        val preventCornerOverlap = cardDelegate.`this$0`.preventCornerOverlap
        if (elevation != background.elevation || background.useCompatPadding != useCompatPadding
            || background.preventCornerOverlap != preventCornerOverlap
        ) {
            background.elevation = elevation
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            // Bounds are recomputed before invalidateSelf so the redraw uses them.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        updateShadowPadding(cardDelegate)
    }

    /**
     * Without compat padding, zeros go to a for all four sides. Otherwise the horizontal value is
     * the elevation, plus (1 - CORNER_FACTOR) times the radius when preventCornerOverlap is set,
     * and the vertical value comes from calculateVerticalPadding. For example, elevation 4 with
     * overlap prevention off gives horizontal 4.
     */
    fun updateShadowPadding(delegate: CardDelegate) {
        val cardDelegate = delegate as `CardView$a`
        if (!cardDelegate.`this$0`.useCompatPadding) {
            cardDelegate.a(0, 0, 0, 0)
            return
        }
        val background: Drawable = cardDelegate.a
        val elevation = (background as RoundedRectDrawable).elevation
        val radius = background.radius
        val horizontalPadding: Float
        if (cardDelegate.`this$0`.preventCornerOverlap) {
            horizontalPadding = ((1.0 - ShadowDrawable.CORNER_FACTOR) * radius + elevation).toFloat()
        } else {
            val shadowLevel = ShadowDrawable.SHADOW_LEVEL
            horizontalPadding = elevation
        }
        // Rounded up, so 4.2 becomes 5; the same values go to the left and right, and to the top
        // and bottom.
        val horizontal = Math.ceil(horizontalPadding.toDouble()).toInt()
        val vertical = Math.ceil(
            ShadowDrawable.calculateVerticalPadding(elevation, radius, cardDelegate.`this$0`.preventCornerOverlap)
                .toDouble()
        ).toInt()
        cardDelegate.a(horizontal, vertical, horizontal, vertical)
    }

    /**
     * These values are created once when the companion loads and are shared by every user.
     */
    companion object {

        @JvmField
        val EMPTY_INTS : IntArray = intArrayOf()
        @JvmField
        val EMPTY_LONGS : LongArray = longArrayOf()
        @JvmField
        val EMPTY_OBJECTS : Array<Any?> = arrayOfNulls(0)
        /**
         * DEFAULT through QUINARY are separate MiscUtils objects with identical behavior that
         * differ only by identity.
         */
        @JvmField
        val DEFAULT_INSTANCE : MiscUtils = MiscUtils()
        @JvmField
        val SECONDARY_INSTANCE : MiscUtils = MiscUtils()
        @JvmField
        val TERTIARY_INSTANCE : MiscUtils = MiscUtils()
        @JvmField
        val SINGLE_ARG_FACTORY : VariantFactory = VariantFactory(1)
        @JvmField
        val DOUBLE_ARG_FACTORY : VariantProvider = VariantProvider(2)
        @JvmField
        val SINGLE_ARG_HELPER : VariantHelper = VariantHelper(1)
        @JvmField
        val QUATERNARY_INSTANCE : MiscUtils = MiscUtils()
        @JvmField
        val QUINARY_INSTANCE : MiscUtils = MiscUtils()
        /** Lottie's scratch point for the pen position while a path is built from shape data. */
        @JvmField
        val pathFromDataCurrentPoint : android.graphics.PointF = android.graphics.PointF()

        /**
         * Gives the last value a progression from start reaches without passing endInc. With step
         * 3 from 1 to 10: (10 mod 3 - 1 mod 3) mod 3 = 0, giving 10. From 1 to 9: (0 - 1) mod 3 =
         * 2, giving 7. Kotlin's mod is never negative, so negative bounds work. If start is not
         * strictly before endInc in the step's direction, endInc is returned.
         */
        @JvmStatic
        fun progressionLast(start: Int, endInc: Int, step: Int): Int {
            return if (step > 0) {
                if (start < endInc) {
                    endInc - (endInc.mod(step) - start.mod(step)).mod(step)
                } else {
                    endInc
                }
            } else if (step < 0) {
                if (start > endInc) {
                    // Mirror case: from 10 to 1 with step -3, (1 - 1) mod 3 = 0, giving 1.
                    endInc + (start.mod(-step) - endInc.mod(-step)).mod(-step)
                } else {
                    endInc
                }
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
        }


        @JvmStatic
        fun findIndexedValue(matcher: Int) : Int {
            intArrayOf(1, 2, 3).forEach { el ->
                if (el - 1 == matcher) {
                    return el
                }
            }
            return 1
        }

        /**
         * Calls the property named by name as a function, with scheduler as this for field.call
         * and evaluate. A property that exists but is no JsFunction, or a missing name other than
         * hasOwnProperty, raises IllegalArgumentException. An own property called hasOwnProperty
         * is called in place of the built-in branch.
         */
        @JvmStatic
        fun callJsFunction(target: JsObject, name: FunctionCall, scheduler: JsScope, argList: ArrayList<JsValue>): JsValue? {
            with(scheduler) {
                val hasEntry = target.hasProperty(name.name)
                return if (hasEntry) {
                    when (val field = target.getProperty(name.name)) {
                        is JsFunction -> field.call(this, argList)
                        else -> throw IllegalArgumentException(String.format("%s is not a function", name.name))
                    }
                } else {
                    if ("hasOwnProperty" == name.name) {
                        // The argument count is checked against 1 before argList[0] is read; the
                        // argument is evaluated to a string and tested as a property name.
                        ArgChecks.requireArgCount("hasOwnProperty", 1, argList)
                        val property = evaluate(argList[0]).asString()
                        if (target.hasProperty(property)) JsValue.TRUE else JsValue.FALSE
                    } else throw IllegalArgumentException(String.format("Object has no function %s", name.name))
                }
            }
        }


        /**
         * For each event time with non-empty cues, emits TimedCues running to the next event time.
         * Times 0, 1000 and 2500 with cues only at 0 give one entry starting at 0 that lasts 1000.
         * Empty ranges emit nothing.
         */
        @JvmStatic
        fun forEachNonEmptyRange(source: Subtitle, output: Consumer<TimedCues>) {
            for (index in 0 until source.eventTimeCount) {
                val start = source.getEventTime(index)
                val range = source.getCues(start)
                if (range.isNotEmpty()) {
                    // Non-empty cues at the last event time have no following time to end at, so
                    // IllegalStateException is thrown.
                    if (index == source.eventTimeCount - 1) {
                        throw IllegalStateException()
                    }
                    val end = source.getEventTime(index + 1)
                    output.accept(TimedCues(range, start, end - start));
                }
            }
        }


        /**
         * Two nulls are equal and one null is not. Values are compared key by key, nested bundles
         * recursively and arrays element by element.
         */
        @JvmStatic
        fun bundlesEqual(a: Bundle?, b: Bundle?): Boolean {
            if (a == null || b == null) {
                return a == null && b == null
            }

            // Equal sizes plus every key of a being present in b mean the key sets match, so b is
            // not walked on its own.
            if (a.size() != b.size()) {
                return false
            }

            for (key in a.keySet()) {
                if (!b.containsKey(key)) {
                    return false
                }

                val va = a.get(key)
                val vb = b.get(key)
                // A null on one side only makes the bundles differ; two nulls go on to the next key
                if (va == null || vb == null) {
                    if (va != null || vb != null) return false else continue
                }
                // A nested Bundle matches only another Bundle with equal content.
                if (va is Bundle) {
                    if (vb is Bundle && bundlesEqual(va, vb)) {
                        continue
                    }
                    return false
                }
                //check if array
                if (va.javaClass.isArray) {
                    // Reflection reads primitive and object arrays alike, so an IntArray and an
                    // Array<Int> with equal length and boxed values compare equal. Elements that
                    // are themselves arrays are compared by Objects.equal.
                    val sizeLen = JavaArray.getLength(va)
                    if (!vb.javaClass.isArray || sizeLen != JavaArray.getLength(vb)) {
                        // not equal, stop here
                        return false
                    }
                    for (i in 0 until sizeLen) {
                        if (!Objects.equal(JavaArray.get(va, i), JavaArray.get(vb, i))) {
                            return false
                        }
                    }
                } else {   //regular objects
                    // != calls equals, so distinct objects with equal content still match.
                    if (va != vb) {
                        return false
                    }
                }
            }

            return true
        }

        /**
         * Puts delim between elements only, so [1, 2, 3] with ", " adds "1, 2, 3". CharSequence
         * elements are appended directly and others through toString. A null element throws at the
         * !!.
         */
        @JvmStatic
        fun <T> appendJoined(
            buffer: StringBuilder,
            parts: Iterable<T>,
            delim: String
        ) {
            try {
                with(buffer) {
                    for ((_i, _element) in parts.withIndex()) {
                        if (_i > 0) append(delim)
                        val value: Any = _element!!
                        if (value is CharSequence) append(value) else append(value.toString())
                    }
                }
            } catch (e: IOException) {
                throw AssertionError(e)
            }

        }


        /**
         * Returns the thread already started, so the caller can join or interrupt it.
         */
        @JvmStatic
        fun startThread(runnable: Runnable) : Thread {
            val thread = Thread(runnable)
            thread.start()
            return thread
        }


        /**
         * Searches the first max entries of a sorted arr. It returns an index holding key, or else
         * the complement of the insertion point. For [1, 3, 5] and key 4, low ends at 2 and -3 is
         * returned. ushr keeps the midpoint right even when low + high overflows. With max 0 the
         * loop never runs and -1 is returned without reading arr.
         */
        @JvmStatic
        fun binarySearchInt(max: Int, key: Int, arr: IntArray?): Int {
            var low = 0
            var high = max - 1

            while (low <= high) {
                val mid = (low + high).ushr(1)
                val midVal = arr!![mid]

                if (midVal < key) {
                    low = mid + 1
                } else if (midVal > key) {
                    high = mid - 1
                } else {
                    return mid // key found
                }
            }
            return low.inv() // key not found
        }

        // Long version
        @JvmStatic
        fun binarySearchLong(arr: LongArray, max: Int, key: Long): Int {
            // The local max shadows the parameter and starts as the last index searched.
            var min = 0
            var max = max - 1

            while (min <= max) {
                // + binds tighter than ushr, so this is (max + min) ushr 1.
                val mid = max + min ushr 1
                val midVal = arr[mid]

                if (midVal < key) {
                    min = mid + 1
                } else if (midVal > key) {
                    max = mid - 1
                } else {
                    return mid
                }
            }
            return min.inv()
        }


        /**
         * Writes the simple class name, a brace and the identity hash in hex, for example
         * Foo{1b6d3586, and nothing after the digits. For null it writes "null".
         */
        @JvmStatic
        fun appendObjectIdentity(obj: Any?, builder: StringBuilder) {
            if (obj == null) {
                builder.append("null")
            } else {
                var className = obj.javaClass.simpleName
                // Anonymous classes have no simple name; use the part of the full name after the last dot
                if (className.isEmpty()) {
                    className = obj.javaClass.name
                    // idx > 0 leaves names with no dot (idx -1) or a leading dot unchanged.
                    val idx = className.lastIndexOf('.')
                    if (idx > 0) {
                        className = className.substring(idx + 1)
                    }
                }
                builder.append(className)

                builder.append('{')
                builder.append(Integer.toHexString(System.identityHashCode(obj)))
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Both ends are inclusive; 1 or 37 throws IllegalArgumentException naming the range.
            require(IntRange(2, 36).contains(radix)) { "radix $radix was not in valid range ${IntRange(2, 36)}" }
        }


        /**
         * Clamps to 0..255 without branches. x and ~(x shr 31) zeroes negatives. Subtracting 255
         * and masking with the sign keeps the difference only when it is negative, and adding 255
         * restores it. So 300 gives 255, 100 gives 100 and -7 gives 0.
         */
        @JvmStatic
        fun clampToByte(value: Int): Int {
            var x = value
            x = x and (x shr 31).inv()
            x = x - 255
            x = x and (x shr 31)
            x = x + 255
            return x
        }


        /**
         * Null sorts before any non-null value. The same reference, including two nulls, gives 0
         * without calling compareTo.
         */
        @JvmStatic
        fun <T : Comparable<Any?>> compareNullable(first: T?, second: T?): Int = when {
            first === second -> 0
            first == null -> -1
            second == null -> 1
            else -> first.compareTo(second)
        }




        /**
         * With ignoreCase, chars match when their upper cases agree, or when the lower cases of
         * those upper cases agree. The second check covers pairs whose upper forms differ but
         * whose lower forms coincide.
         */
        @JvmStatic
        fun charsEqualOptionalIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second)
                return true
            if (!ignoreCase)
                return false
            fun Char.uppercase() : Char = Character.toUpperCase(this)
            fun Char.lowercase() : Char = Character.toLowerCase(this)
            val uc1 = first.uppercase()
            val uc2 = second.uppercase()
            return (uc1 == uc2 || uc1.lowercase() == uc2.lowercase())
        }


        /**
         * Returns the scope stored under the job key, reading it while holding the tags map's
         * lock. If none is stored or tags is null, a new scope with a SupervisorJob on
         * Dispatchers.Main.immediate is offered. The caller gets whatever setTagIfAbsent returns,
         * not necessarily the new scope. Under SupervisorJob, one failing child does not cancel
         * its siblings.
         */
        @JvmStatic
        fun getViewModelCoroutineScope(vm: TaggedViewModel): CoroutineScope {
            val lock = vm.tags
            val scope: CoroutineScope?
            if (lock == null) {
                scope = null
            } else {
                scope = synchronized(lock) {
                    lock["androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"] as CoroutineScope?
                }
            }
            if (scope != null) {
                return scope
            }
            return vm.setTagIfAbsent(
                "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                CloseableScope(SupervisorJob() + Dispatchers.Main.immediate)
            )
        }


        /**
         * Also counts Unicode space characters such as no-break space (U+00A0), which isWhitespace
         * rejects.
         */
        @JvmStatic
        fun isWhitespaceChar(rawChar: Char) : Boolean {
            val `is` = Character.isWhitespace(rawChar)
            if (`is`) return true else return Character.isSpaceChar(rawChar)
        }



        /**
         * Gives a capacity that holds expectedSize entries under a 0.75 load factor. Sizes below 3
         * get one extra slot, and sizes below 2^30 get size / 0.75 + 1 truncated, so 12 gives 17.
         * Larger sizes get Int.MAX_VALUE and negatives are returned unchanged.
         */
        @JvmStatic
        fun calculateHashCapacity(expectedSize: Int): Int {
            return when {
                expectedSize < 0       -> expectedSize
                expectedSize < 0x3    -> expectedSize + 1
                expectedSize < 0x40000000 -> (expectedSize.toFloat() / 0.75F + 1.0F).toInt()
                else                    -> Int.MAX_VALUE
            }
        }


        @JvmStatic
        fun hasRequestBody(requestMethod: String): Boolean {
            // Case-sensitive: only exact GET and HEAD give false, so "get" counts as having a
            // body.
            return !(requestMethod == "GET" || requestMethod == "HEAD")
        }

        /**
         * Finds the view's public set<name> method by reflection and picks the parameter type and
         * conversion from the type's ordinal. 0 gives int, 1 and 6 give float, 2 a packed color
         * int, 3 a ColorDrawable, 5 a boolean, and 4 throws. Other ordinals do nothing. A missing
         * or inaccessible setter is logged and printed, and an exception from the setter is only
         * printed.
         */
        @JvmStatic
        fun applyPropertyValues(
            transform: CustomAttribute,
            view: View,
            values: FloatArray
        ) {
            val clazz = view::class.java

            val methodName = "set" + transform.name

            try {
                when (AttributeTypes.ordinal(transform.type)) {
                    0 -> {
                        val method: Method = clazz.getMethod(methodName, *arrayOf<Class<*>>(Integer.TYPE))
                        // Truncated toward zero, so 2.9 gives 2.
                        method.invoke(view, values[0].toInt())
                    }
                    1 -> {
                        val method: Method = clazz.getMethod(methodName, *arrayOf<Class<*>>(java.lang.Float.TYPE))
                        method.invoke(view, *arrayOf<Any>(values[0]))
                    }
                    2 -> {
                        val method: Method = clazz.getMethod(methodName, *arrayOf<Class<*>>(Integer.TYPE))
                        // Red, green and blue are raised to this power before scaling to 0..255,
                        // alpha scales linearly, and clampToByte bounds each one. So 1.0 maps to
                        // 255 and 0 maps to 0.
                        val red = clampToByte((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green = clampToByte((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue = clampToByte((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val alpha = clampToByte((values[3] * 255.0f).toInt())
                        // Alpha fills bits 24 to 31, then red, green and blue follow in descending
                        // bytes.
                        method.invoke(view, *arrayOf<Any>((red shl 16) or (alpha shl 24) or (green shl 8) or blue))
                    }
                    3 -> {
                        val method: Method = clazz.getMethod(methodName, *arrayOf<Class<*>>(Drawable::class.java))
                        val red = clampToByte((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green = clampToByte((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue = clampToByte((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val alpha = clampToByte((values[3] * 255.0f).toInt())
                        val interpolated = (red shl 16) or (alpha shl 24) or (green shl 8) or blue
                        val wrapDrawable = ColorDrawable()
                        wrapDrawable.setColor(interpolated)
                        method.invoke(view, *arrayOf<Any>(wrapDrawable))
                    }
                    4 -> throw RuntimeException("unable to interpolate strings " + transform.name)
                    5 -> {
                        val method: Method = clazz.getMethod(methodName, *arrayOf<Class<*>>(java.lang.Boolean.TYPE))
                        // Only values above 0.5 become true; 0.5 itself is false.
                        method.invoke(view, *arrayOf<Any>(java.lang.Boolean.valueOf(values[0] > 0.5f)))
                    }
                    6 -> {
                        val method: Method = clazz.getMethod(methodName, *arrayOf<Class<*>>(java.lang.Float.TYPE))
                        method.invoke(view, *arrayOf<Any?>(values[0]))
                    }
                }
            } catch (e2: NoSuchMethodException) {
                Log.e("CustomSupport", "no method $methodName on View \"${Debug.getName(view)}\"")
                e2.printStackTrace()
            } catch (e: IllegalAccessException) {
                Log.e("CustomSupport", "cannot access method $methodName on View \"${Debug.getName(view)}\"")
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

        }


        private val HASH_MULTIPLIER_1: Int = 0xcc9e2d51.toInt()
        private val HASH_MULTIPLIER_2: Int = 0x1b873593.toInt()

        /**
         * Spreads the bits of a hash code with a multiply, rotate and multiply step.
         */
        @JvmStatic
        fun smearHash(hashCode: Int): Int {
            // Int multiplication wraps on overflow, and rotateLeft(15) brings the top 15 bits to
            // the bottom before the second multiply.
            return (hashCode * HASH_MULTIPLIER_1).rotateLeft(15) * HASH_MULTIPLIER_2
        }



        @JvmStatic
        fun hashObject(value: Any?): Int {
            // Null hashes as 0, so it matches any value whose hashCode is 0.
            return smearHash(value?.hashCode() ?: 0)
        }

        @JvmStatic
        fun toSingletonMap(of: LinkedHashMap<Any?, Any?>): Map<Any?, Any?> {
            // Only the first entry in insertion order is kept, and the result cannot be modified.
            // An empty map makes next throw NoSuchElementException.
            val entry = of.entries.iterator().next()
            return Collections.singletonMap(
                entry.key,
                entry.value
            )
        }

    }
}
