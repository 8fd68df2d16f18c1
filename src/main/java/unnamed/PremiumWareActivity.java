/*
 * Shows purchasable products in a horizontal list and starts a purchase for the selected one.
 * Loading first asks the app's server for its product list, then asks BillingManager for store
 * details of those products, keeps only the ones the store returns, and hands them to the UI
 * thread, which appends them to the list given to the adapter. Pressing the button needs a
 * logged-in member who is not permanent; it then creates an order on the server and, on success,
 * launches the store purchase with the returned order id.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lyt.huiyuangoumai.ui.LoginActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PremiumWareActivity extends BaseActivity {
    private TextView tv_vip,tv_load_fail;
    private Button bt_enter;
    private RecyclerView rv_ware;
    /**
     * Passed to the adapter's constructor; showWares appends to this list and then calls
     * notifyDataSetChanged on the adapter.
     */
    private List<WareListResponse.WareItem> beans;
    private WareAdapter wareAdapter;
    @Override
    protected void onCreateContent() {
        setContentLayout(com.lyt.addons.R.layout.activity_pay);
        rv_ware=findViewById(com.lyt.addons.R.id.rv_ware);
        bt_enter=findViewById(com.lyt.addons.R.id.bt_enter);
        tv_load_fail=findViewById(com.lyt.addons.R.id.tv_load_fail);
        // Requests fresh member data from the same manager whose login and membership checks the
        // button handler and onResume read.
        MembershipManager.getInstance().refreshMemberInfo();
        beans=new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_ware.setLayoutManager(linearLayoutManager);
        wareAdapter=new WareAdapter(beans,getContext());
        rv_ware.setAdapter(wareAdapter);
        // A tap only records the selected position; the button handler reads it back through
        // getSelectedItem when buying.
        wareAdapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object obj, int position, long id) {
                wareAdapter.setSelectedPosition(position);
            }
        });
        loadWares();
        bt_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a logged-out user is sent to the login screen, a permanent
                // member gets a notice and stops, and anyone else buys the selected item over a
                // fixed channel string with no extra parameters.
                if (MembershipManager.getInstance().isLoggedIn()) {
                    if (MembershipManager.getInstance().isPermanentMember()){
                        ToastUtil.show("You are already a permanent member");
                        return;
                    }
                    purchaseWare(wareAdapter.getSelectedItem(), "google", null);
                }else {
                    ToastUtil.show("Please log in");
                    startActivity(LoginActivity.class);
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Chosen on every resume, so the label follows membership changes made while another
        // screen was in front.
        if (MembershipManager.getInstance().isMember())
            bt_enter.setText("Renew now");
        else bt_enter.setText("Unlock Premium");
    }

    public void loadWares() {
        showLoading();
        fetchProducts(new ApiCallback<WareListResponse>() {
            @Override
            public void onSuccess(final WareListResponse result) {
                // A non-success response only shows a toast; neither the list nor the failure text
                // changes.
                if (result.isSuccess()) {
                    final List<WareListResponse.WareItem> items = result.getData();
                    BillingManager.getInstance().queryProductDetails(items, new BillingCallback() {
                        @Override
                        public void onBillingResult(com.android.billingclient.api.BillingResult billingResult, com.android.billingclient.api.QueryProductDetailsResult productDetailsResult) {
                            List<WareListResponse.WareItem> storeItems = new ArrayList<>();
                            List<com.android.billingclient.api.ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
                            // Keep only the server's wares that the store knows, in the server's order
                            for (WareListResponse.WareItem item : items){
                                String id = item.getProductId();
                                for (Iterator<com.android.billingclient.api.ProductDetails> iterator = productDetailsList.iterator(); iterator.hasNext(); ) {
                                    com.android.billingclient.api.ProductDetails productDetails = iterator.next();
                                    if (productDetails.getProductId().equals(id)) {
                                        // A new item is built from the store's id, name and
                                        // formatted one-time price, so the shown price comes from
                                        // the store rather than the server.
                                        WareListResponse.WareItem ware = new WareListResponse.WareItem();
                                        ware.setProductId(productDetails.getProductId());
                                        ware.setName(productDetails.getName());
                                        ware.setPrice(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                                        storeItems.add(ware);
                                        // Removing the matched store entry means each store
                                        // product is used at most once: if the server lists the
                                        // same id twice, only the first copy is kept.
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                            // When none of the server's ids come back from the store, the failure
                            // text is shown and the list hidden instead of showing an empty list.
                            if (storeItems.isEmpty()) {
                                showLoadFailure();
                                return;
                            }
                            showWares(storeItems);
                        }
                    });
                }else ToastUtil.show("request failed\uff0c please try again");
                // Runs once the store query has been issued, in both branches, rather than inside
                // the billing callback.
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.show("request failed\uff0c please try again");
                hideLoading();
            }
        });
    }

    /**
     * 向服务器查询可用的商品
     */
    public void fetchProducts(ApiCallback<WareListResponse> cb) {
        ApiCall api = ApiManager.getInstance().getApiService().getWareList("");
        ApiManager.getInstance().execute(api, cb);
    }

    public void showLoadFailure() {
        // Called from the billing callback, so runOnUiThread moves the view changes onto the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_load_fail.setVisibility(View.VISIBLE);
                rv_ware.setVisibility(View.GONE);
            }
        });
    }

    public void purchaseWare(final WareListResponse.WareItem item, String payChannel, List<String> bizExtraParams) {
        // With nothing selected the press does nothing: no loading indicator and no message.
        if (item == null) {
            return;
        }

        showLoading();
        // The promo code is an empty string, and bizExtraParams is passed as createOrder's
        // featuresPreferred argument.
        createOrder(item.getProductId(), payChannel, "", bizExtraParams, new ApiCallback<OrderResponse>() {
            @Override
            public void onSuccess(final OrderResponse response) {
                if (response.isSuccess()) {
                    // The server's order id goes to the store purchase together with the product
                    // id; the purchase outcome is not handled here.
                    BillingManager.getInstance().launchPurchase(getActivity(), response.getOrderId(), item.getProductId());
                }
                else {
                    showPurchaseError();
                }
                hideLoading();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showPurchaseError();
                hideLoading();
            }
        });
    }

    public void showPurchaseError() {
        ToastUtil.show("request failed\uff0c please try again");
    }

    public void showWares(final List<WareListResponse.WareItem> items) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_load_fail.setVisibility(View.GONE);
                // Items are appended to whatever beans already holds, so a second successful load
                // adds them after the first batch.
                beans.addAll(items);
                wareAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 创建支付订单
     *
     * @param productId 商品id
     * @param payChannel 支付渠道
     * @param promoCode 优惠码
     */
    public void createOrder(String productId, String payChannel, String promoCode, List<String> featuresPreferred, final ApiCallback<OrderResponse> cb) {
        String strFeaturesPreferred = "";
        if (featuresPreferred != null) {
            for (int ix = 0; ix < featuresPreferred.size(); ix++) {
                if (ix == featuresPreferred.size() - 1) {
                    strFeaturesPreferred += (featuresPreferred.get(ix));
                }
                else {
                    strFeaturesPreferred += (featuresPreferred.get(ix) + ",");
                }
            }
        }

        // The request carries product id, channel, the current user id from MembershipManager and
        // the promo code; cb receives the server's OrderResponse.
        ApiCall api = ApiManager.getInstance().getApiService().createOrder(productId, payChannel, MembershipManager.getInstance().getUserId(), promoCode);
        ApiManager.getInstance().execute(api, cb);
    }

}
