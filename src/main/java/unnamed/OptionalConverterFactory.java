/*
 * Lets Retrofit service methods return Optional<T>. It reads the type argument, asks Retrofit for
 * the body converter of that type, and wraps each converted value in an Optional.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import androidx.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class OptionalConverterFactory extends Converter.Factory {
    public static final Converter.Factory INSTANCE = new OptionalConverterFactory();

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so the next
        // factory is tried.
        if (getRawType(type) != Optional.class) {
            return null;
        }

        // For Optional<User> this gives User; for Optional<? extends User> it gives the upper
        // bound, User.
        Type innerType = getParameterUpperBound(0, (ParameterizedType) type);

        Converter<ResponseBody, Object> delegate = retrofit.responseBodyConverter(innerType, annotations);
        return new OptionalBodyConverter<>(delegate);
    }

    public static final class OptionalBodyConverter<T> implements Converter<ResponseBody, Optional<T>> {
        public final Converter<ResponseBody, T> delegate;

        public OptionalBodyConverter(Converter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Optional<T> convert(ResponseBody value) throws IOException {
            // A null from the delegate becomes Optional.empty() rather than null.
            return Optional.ofNullable(delegate.convert(value));
        }
    }
}
