/*
 * Builds a new Retrofit client on every getApi() call, using a lenient Gson converter and the base
 * URL from Global_Class, and returns its Api_Interface implementation.
 */
package dornenix.com.primeispat.APIs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dornenix.com.primeispat.Global_Class;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofit_Call {


    public static Api_Interface getApi() {


        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Global_Class.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit.create(Api_Interface.class);
    }
}
