package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends Converter.ConverterFactory {
    public static final Converter.ConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next converter factory for any non-Optional type.
        if (rawTypeOf(type) != Optional.class) {
            return null;
        }

        // The type must be parameterized. For example, for Optional<User> the inner type is User.
        Type innerType = typeArgumentOf(0, (ParameterizedType) type);

        // The body is decoded by whichever converter Retrofit finds for the inner type.
        Converter<ResponseBody, Object> delegate = retrofit.responseBodyConverter(innerType, annotations);
        return new OptionalBodyConverter<>(delegate);
    }

    @IgnoreJRERequirement
    public static final class OptionalBodyConverter<T> implements Converter<ResponseBody, Optional<T>> {
        public final Converter<ResponseBody, T> delegate;

        public OptionalBodyConverter(Converter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Optional<T> convert(ResponseBody value) throws IOException {
            // A null result from the delegate becomes Optional.empty() rather than a null
            // Optional.
            return Optional.ofNullable(delegate.convert(value));
        }
    }
}
