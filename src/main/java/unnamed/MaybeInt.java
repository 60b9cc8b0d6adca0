/*
 * Immutable optional int: either holds a value or is empty, with one shared empty instance.
 * Factories build instances. Filter, map and the mapTo methods return this, a new instance or
 * empty. The callback and fallback methods act only on the matching case. Equality depends only on
 * presence and value.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MaybeInt {
    private final boolean present;
    private final int value;

    /**
     * Shared empty instance returned by empty(), ofNullable(null) and the map methods when nothing
     * is present.
     */
    private static final MaybeInt EMPTY = new MaybeInt();

    /**
     * Only used to build EMPTY, and its zero value is never returned by any accessor.
     */
    private MaybeInt() {
        this.present = false;
        this.value = 0;
    }

    public static MaybeInt empty() {
        return MaybeInt.EMPTY;
    }

    public static MaybeInt of(int value) {
        return new MaybeInt(value);
    }

    /**
     * A non-null Integer is unboxed into a present instance.
     */
    public static MaybeInt ofNullable(Integer value) {
        return value == null ? MaybeInt.EMPTY : new MaybeInt(value);
    }

    public MaybeStream stream() {
        return this.isPresent() ? MaybeStream.of(this.value) : MaybeStream.empty();
    }

    /**
     * Negates the condition and delegates to filter, so a present value survives only when p
     * rejects it.
     */
    public MaybeInt filterNot(IntCondition p) {
        return filter(IntCondition.Util.negate(p));
    }

    /**
     * An empty instance is returned as is. A present value keeps this same instance when p accepts
     * it. For example, of(4) filtered by an even test returns itself, while of(3) gives empty().
     */
    public MaybeInt filter(IntCondition p) {
        if (!this.isPresent())
            return this;
        else
            return p.test(value) ? this : empty();
    }

    /**
     * Runs the callback only when a value is present, then returns this for chaining.
     */
    public MaybeInt peek(IntCallback c) {
        ifPresent(c);
        return this;
    }

    public int getOrThrow() {
        if (!this.present)
            throw new NoSuchElementException("No value present");
        return value;
    }

    /**
     * A present result is always wrapped in a new present instance, even when the mapper returns
     * 0.
     */
    public MaybeInt map(IntMapper m) {
        if (!this.isPresent())
            return MaybeInt.empty();
        else {
            return MaybeInt.of(m.apply(value));
        }
    }

    public <U> MaybeObject<U> mapObj(IntToObjectMapper<U> m) {
        if (!this.isPresent())
            return MaybeObject.empty();
        else
            return MaybeObject.of(m.apply(value));
    }

    public MaybeDouble mapToDouble(IntToDoubleMapper m) {
        if (!this.isPresent())
            return MaybeDouble.empty();
        else
            return MaybeDouble.of(m.applyAsDouble(value));
    }

    public MaybeLong mapToLong(IntToLongMapper m) {
        if (!this.isPresent()) {
            return MaybeLong.empty();
        } else
            return MaybeLong.of(m.applyAsLong(value));
    }

    /**
     * 回调方法在Optional中的值存在时，才被调用。
     *
     * @param callback 当本实例中有有效值时在，回调方法的输入值。
     */
    public void ifPresent(IntCallback callback) {
        // The callback is skipped entirely for an empty instance.
        if (this.present)
            callback.accept(value);
    }

    /**
     * @param callback    当值存在时的回调方法
     * @param emptyAction 该Optional实例中未找到或未设定有效值时的回调方法。
     */
    public void ifPresentOrElse(IntCallback callback, Runnable emptyAction) {

        // Exactly one of the two actions runs.
        if (present)
            callback.accept(value);
        else
            emptyAction.run();
    }

    /**
     * Returns this whatever the state, so it can sit in a chain.
     */
    public MaybeInt ifEmpty(Runnable action) {
        if (!isPresent())
            action.run();
        return this;
    }

    /**
     * Delegates to getOrThrow, so an empty instance throws NoSuchElementException.
     */
    public int getAsInt() {
        return getOrThrow();
    }

    public boolean isEmpty() {
        return !present;
    }

    public boolean isPresent() {
        return present;
    }

    public int orElse(int other) {
        return present ? value : other;
    }

    /**
     * The supplied throwable is thrown as is when empty.
     */
    public <X extends Throwable> int orElseThrow(Supplier<X> exceptionSupplier) throws X {
        if (!present)
            throw exceptionSupplier.get();
        return value;
    }

    /**
     * fn is only called when no value is present.
     */
    public int orElseGet(FallibleInt fn) {
        return present ? value : fn.get();
    }

    /**
     * The supplier, and then its result, go through Preconditions2.requireNonNull only in the
     * empty case; a present instance never touches the supplier.
     */
    public MaybeInt or(Supplier<MaybeInt> supplier) {
        if (this.isPresent()) {
            return this;
        } else {
            Preconditions2.requireNonNull(supplier);
            return Preconditions2.requireNonNull(supplier.get());
        }
    }

    public <R> R transform(Function2<MaybeInt, R> transformer) {
        Preconditions2.requireNonNull(transformer);
        return transformer.apply(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof MaybeInt))
            return false;

        MaybeInt otherOptional = (MaybeInt) other;
        // Two present instances compare by value. Otherwise they are equal only if both are empty,
        // so empty() differs from of(0).
        return (this.present && otherOptional.present) ? this.value == otherOptional.value : this.present == otherOptional.present;
    }

    @Override
    public int hashCode() {
        // Both empty() and of(0) hash to 0, although they are not equal.
        return present ? value : 0;
    }

    @Override
    public String toString() {
        return present
                ? String.format("OptionalInt[%s]", value)
                : "OptionalInt.empty";
    }

    /**
     * Used by the of and ofNullable factories; always marks the value as present.
     */
    private MaybeInt(int value) {
        this.present = true;
        this.value = value;
    }
}
