package unnamed;

/**
 * The server's calls; ApiManager builds it as a proxy that requests GET baseUrl + method name with
 * the @QueryParam parameters.
 */
public interface ApiService {
    ApiCall<WareListResponse> getWareList(@QueryParam("type") String type);

    ApiCall<OrderResponse> createOrder(@QueryParam("productId") String productId, @QueryParam("payChannel") String payChannel, @QueryParam("userId") String userId, @QueryParam("promoCode") String promoCode);

    ApiCall<BaseResponse> sendCode(@QueryParam("email") String email);

    ApiCall<RegisterResponse> register(@QueryParam("email") String email, @QueryParam("password") String password, @QueryParam("code") String code);

    ApiCall<RegisterResponse> getUserInfo(@QueryParam("userId") String userId);
}
