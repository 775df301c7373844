/*
 * Handles two click actions on the HoA activity: type 0 opens TrA when trEnabled is set, and any
 * other type opens a link. For the link, it looks up a catalog item and builds a string from the
 * user key and device details (device id, lowercased brand and model, OS and app versions). That
 * string is encrypted with a Cipher, Base64-encoded and appended to a URL built around the item's
 * link and a string resource, then started as an Intent. A missing or invalid item, or an empty
 * link, shows a toast instead.
 */
package app.ui.listeners;

import data.CatalogItem;
import data.DeviceProfile;
import data.ItemRepository;

import strings.StringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import toasts.Toaster;
import appdata.AppInfo;
import util.Decryptor;

import ixsavel.valutx.uis.HoA;
import ixsavel.valutx.uis.TrA;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final HoA activity;

    public ClickHandler(HoA hoA, int i) {
        this.type = i;
        this.activity = hoA;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HoA hoA = this.activity;
        switch (this.type) {
            case 0:
                // When trEnabled is false, the click does nothing.
                if (hoA.trEnabled) {
                    hoA.startActivity(new Intent(hoA, TrA.class));
                    return;
                }
                return;
            default:
                hoA.getClass();
                ArrayList items = ItemRepository.getItems();
                CatalogItem item = ItemRepository.findItem(StringDecoder.decode(-264346791236567L), items);
                // An absent item, an invalid item or an empty link all fall through to the toast
                // at the end.
                if (item != null && item.isValid()) {
                    String str = item.link;
                    if (!str.isEmpty()) {
                        StringBuilder builder = new StringBuilder().append(AppInfo.getInstance().userKey)
                                .append(StringDecoder.decode(-271450667144151L)).append(DeviceProfile.getInstance().deviceId);
                        String brand = DeviceProfile.getInstance().brand;
                        // A null brand or model is replaced by a fixed decoded fallback rather
                        // than being appended as the text "null".
                        StringBuilder builder1 = builder.append(brand != null ? brand.toLowerCase()
                                : StringDecoder.decode(-272472869360599L));
                        String model = DeviceProfile.getInstance().model;
                        String str2 = builder1.append(model != null ? model.toLowerCase() : StringDecoder.decode(-272502934131671L))
                                .append(DeviceProfile.getInstance().osVersion).append(StringDecoder.decode(-271442077209559L))
                                .append(DeviceProfile.getInstance().appVersion).toString();
                        // Only the URL prefix is built here; the encrypted payload is appended
                        // after encryption below.
                        StringBuilder urlBuilder = new StringBuilder().append(StringDecoder.decode(-271467847013335L)).append(str)
                                .append(StringDecoder.decode(-271377652700119L)).append(hoA.getString(2131755239))
                                .append(StringDecoder.decode(-271407717471191L));
                        String a2 = StringDecoder.decode(-271429192307671L);
                        String a3 = StringDecoder.decode(-271244508713943L);
                        // The transformation comes from Decryptor.TRANSFORMATION, and the key and
                        // IV come from the two decoded strings. Their byte lengths must suit that
                        // transformation, or init throws.
                        String str3 = Decryptor.TRANSFORMATION;
                        String str4 = null;
                        try {
                            IvParameterSpec ivParameterSpec = new IvParameterSpec(a3.getBytes(StringDecoder.decode(-269840054408151L)));
                            SecretKeySpec secretKeySpec = new SecretKeySpec(a2.getBytes(StringDecoder.decode(-269749860094935L)), StringDecoder.decode(-269779924866007L));
                            Cipher cipher = Cipher.getInstance(str3);
                            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
                            // URL_SAFE uses - and _ in place of + and / so the encoded text can
                            // sit inside a URL.
                            str4 = Base64.encodeToString(cipher.doFinal(str2.getBytes(StringDecoder.decode(-269659665781719L))), Base64.URL_SAFE);
                        } catch (Exception e) {
                            // On any encryption failure str4 stays null, and
                            // StringBuilder.append(null) adds the text "null" to the URL, which is
                            // still opened.
                            e.printStackTrace();
                        }
                        String sb = urlBuilder.append(str4).toString();
                        // The Intent action is a decoded string, and the built URL is its data.
                        Intent intent = new Intent(StringDecoder.decode(-271180084204503L));
                        intent.setData(Uri.parse(sb));
                        hoA.startActivity(intent);
                        return;
                    }
                }
                Toaster.show(hoA.current, hoA.getString(2131755153));
                return;
        }
    }
}
