package com.cyvira.senam.pinguin.video.lengkap;

//ini kompilasi semua konfig, mau senyesimu atau sesedihmu disini harus wajib dirubah
public interface skuadron {

    //kode link root untuk full app
    String LINK_INDUK = "https://content.example/menu.json";

    //kode konfig admob dan jumlah iklan native
    String KODE_ADMOB_INTERS = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_ID";
    /**
     * One banner unit serves Beranda, PlayerGan and Welcome, whatever size each screen asks for.
     */
    String KODE_ADMOB_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_ID";

    //native ad
    int ADS_NATIVE_DARI_ATAS = 1;
    int ADS_NATIVE_JUMLAH = 10;
    int ADS_NATIVE_JARAK  = 3;

    //for StartApp
    String KODE_STARTAPP = "YOUR_STARTAPP_APP_ID"; //isi sesuai devId

}
