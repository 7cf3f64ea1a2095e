/*
 * Hands out an APIService implementation bound to App_config.Base_url.
 */
package com.telnono.top_dog.App_utills;

public class ApiUtils {

    private ApiUtils() {
    }
public static APIService getAPIService()
{
    return RetrofitClient.getClient(App_config.Base_url).create(APIService.class);
}


}
