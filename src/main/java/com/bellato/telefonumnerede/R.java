package com.bellato.telefonumnerede;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aboutt=0x7f020000;
        public static final int alarmsifre=0x7f020001;
        public static final int buradasiniz=0x7f020002;
        public static final int degistir=0x7f020003;
        public static final int find=0x7f020004;
        public static final int geri=0x7f020005;
        public static final int gradient_bg=0x7f020006;
        public static final int hata=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int iletisim_arkaplan=0x7f020009;
        public static final int info=0x7f02000a;
        public static final int kapat=0x7f02000b;
        public static final int mail=0x7f02000c;
        public static final int pildurumu=0x7f02000d;
        public static final int bellato=0x7f02000e;
        public static final int send=0x7f02000f;
        public static final int sescal=0x7f020010;
        public static final int sifredegistir=0x7f020011;
        public static final int soru=0x7f020012;
        public static final int teladres=0x7f020013;
        public static final int teladresresim=0x7f020014;
        public static final int telefon=0x7f020015;
        public static final int yolbul=0x7f020016;
    }
    public static final class id {
        public static final int alarmcal_sifre=0x7f080006;
        public static final int btnBul=0x7f080001;
        public static final int btnSifreDegistir=0x7f080018;
        public static final int hakkinda_babamaitafen=0x7f080009;
        public static final int hakkinda_reklam2=0x7f08000a;
        public static final int hakkinda_reklamresim=0x7f080008;
        public static final int iletisim_baslik=0x7f08000b;
        public static final int iletisim_btnsendd=0x7f080012;
        public static final int iletisim_lblAdSoyad=0x7f08000c;
        public static final int iletisim_lblhataa=0x7f080013;
        public static final int iletisim_lblmail=0x7f080010;
        public static final int iletisim_lblmesaj=0x7f08000e;
        public static final int iletisim_txtadsoyad=0x7f08000d;
        public static final int iletisim_txtmail=0x7f08000f;
        public static final int iletisim_txtmesaj=0x7f080011;
        public static final int imageView1=0x7f08001a;
        public static final int mapView=0x7f080003;
        public static final int menu_feedback=0x7f080024;
        public static final int menu_hakkinda=0x7f080023;
        public static final int menu_internetikapat=0x7f080021;
        public static final int menu_pildurumu=0x7f080020;
        public static final int menu_sescal=0x7f08001f;
        public static final int menu_sifredegistir=0x7f080022;
        public static final int menu_teladresi=0x7f08001d;
        public static final int menu_telefonumagotur=0x7f08001e;
        public static final int pildurumu_p=0x7f080014;
        public static final int r1=0x7f080007;
        public static final int reklam=0x7f080004;
        public static final int scroller=0x7f080005;
        public static final int teladres_geri=0x7f08001c;
        public static final int teladres_txtAdres=0x7f08001b;
        public static final int textView1=0x7f080019;
        public static final int txtEskiSifre=0x7f080015;
        public static final int txtSifre=0x7f080002;
        public static final int txtTelNo=0x7f080000;
        public static final int txtYeniSifre=0x7f080016;
        public static final int txtYeniSifreTekrar=0x7f080017;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int alarmcal=0x7f030001;
        public static final int hakkinda=0x7f030002;
        public static final int iletisim=0x7f030003;
        public static final int pildurumu=0x7f030004;
        public static final int sifredegistir=0x7f030005;
        public static final int teladres=0x7f030006;
    }
    public static final class menu {
        public static final int anamenu=0x7f070000;
    }
    public static final class raw {
        public static final int alarm=0x7f040000;
    }
    public static final class string {
        public static final int alarmcal=0x7f050004;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050005;
        public static final int menu_settings=0x7f050006;
        public static final int pildurumu=0x7f050003;
        public static final int sifredegistir=0x7f050002;
        public static final int teladress=0x7f050001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
