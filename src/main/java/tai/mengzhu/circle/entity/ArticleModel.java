/*
 * Holds one article entry (title, cover image links, summary and a link to its body) and supplies
 * three fixed, hard-coded article lists. Each static getData method builds a fresh ArrayList on
 * every call, so a caller can reorder or edit the returned list without changing what later calls
 * return. The three constructors differ only in which optional fields they set. Fields a
 * constructor skips stay null, so code that reads des, img1 or img2 must handle null.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialization works because every field is a String; adding a field of a non-serializable type
 * would make serializing an instance fail at runtime.
 */
public class ArticleModel implements Serializable {

    public String title;
    public String img;
    /**
     * Only the six-argument constructor sets img1 and img2, and in the built-in data only the
     * single getData1 entry fills them.
     */
    public String img1;
    public String img2;
    public String des;
    /**
     * In the built-in lists this holds a relative text-file path (a folder plus a numbered .txt
     * name), not a web address, while img, img1 and img2 hold full image URLs.
     */
    public String url;

    /**
     * Leaves des, img1 and img2 null; every entry in getData is built this way.
     */
    public ArticleModel(String title, String img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    /**
     * Leaves img1 and img2 null; every entry in getData2 is built this way, with des carrying a
     * short lead-in paragraph.
     */
    public ArticleModel(String title, String img, String des, String url) {
        this.title = title;
        this.img = img;
        this.des = des;
        this.url = url;
    }

    /**
     * The only constructor that fills every field. All six parameters are String, so swapping the
     * two image arguments, or des and url, still compiles and silently stores the values in the
     * wrong fields.
     */
    public ArticleModel(String title, String img, String img1, String img2, String des, String url) {
        this.title = title;
        this.img = img;
        this.img1 = img1;
        this.img2 = img2;
        this.des = des;
        this.url = url;
    }


    /**
     * Returns ten entries built with the three-argument constructor, all pointing into one folder
     * with file numbers rising in list order. Each entry has des, img1 and img2 null, so a view of
     * this list can rely only on title, img and url.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("10条生存法则，每一条都超实用，建议收藏",
                "https://pics0.baidu.com/feed/d1a20cf431adcbef12461f769792aed1a3cc9f1d.jpeg@f_auto?token=246d36956c315e8c862b148d3a44bcbd",
                "生存技巧/1.txt"));
        list.add(new ArticleModel("8个野外生存小技巧，非常简单又实用，你见过几个？",
                "https://pics3.baidu.com/feed/4afbfbedab64034f502f28f890a7d63808551ddf.jpeg@f_auto?token=293a79b03b8dddf3f02d2cc3254c22f0",
                 "生存技巧/2.txt"));
        list.add(new ArticleModel("野外生存技巧大全",
                "https://pics0.baidu.com/feed/b2de9c82d158ccbfbc48cffc43258c32b335410d.jpeg@f_auto?token=65b9ce1355232d997ddd95e0ea22f53a",
                "生存技巧/3.txt"));
        list.add(new ArticleModel("5个荒野中72小时生存技能——关键时刻能救命",
                "https://pics4.baidu.com/feed/5fdf8db1cb134954a7c508ca64b57951d3094a4e.jpeg@f_auto?token=affda21a4b52e187e26e38c1f80f35ab",
                "生存技巧/4.txt"));
        list.add(new ArticleModel("一个人野外求生必备的50项技能！",
                "https://pics7.baidu.com/feed/8d5494eef01f3a29a56a100d2ac7d73c5e607c47.jpeg@f_auto?token=bdb2496ec6009ce0da865a5a4b51db1a",
                "生存技巧/5 .txt"));
        list.add(new ArticleModel("野外生存，4大通关秘籍！",
                "https://pics0.baidu.com/feed/48540923dd54564ee676bd9db60e228bd0584f58.jpeg@f_auto?token=f8206baba66161727ef54a7c54b8eac2",
                "生存技巧/6.txt"));
        list.add(new ArticleModel("如果遇到荒野生存，那么请记住这3种重要的求生方法",
                "https://pics4.baidu.com/feed/eac4b74543a982261ab990d7bd28dc074b90eb73.jpeg@f_auto?token=92656503fb4832536b1f8825ca78f22d",
                "生存技巧/7.txt"));

        list.add(new ArticleModel("在野外迷路后的7大生存技巧",
                "https://t11.baidu.com/it/fm=173&fmt=auto&h=480&img_JPEG=&s=29A3F8132D66408CDB79A5D2020080B3&u=1837885744%2C1727645643&w=640",
                "生存技巧/8.txt"));
        list.add(new ArticleModel("如何在野外求生？记住这7个技巧你至少可以活下来！",
                "https://pics2.baidu.com/feed/faf2b2119313b07e6454db605530302595dd8cdf.png@f_auto?token=e5f41f4af0646388398cf5dc0a4f8ad8",
                "生存技巧/9.txt"));
        list.add(new ArticleModel("都是干货，跟着特种兵学野外生存技巧，生火加辨别方向",
                "https://pics4.baidu.com/feed/2fdda3cc7cd98d1076bf7d8f3f9519087aec9051.jpeg@f_auto?token=9e28eb4f6dc3d965cb45f0420990c30d",
                "生存技巧/10.txt"));

        return list;

    }
    /**
     * Returns a one-element list holding the only entry with three images and a summary; its body
     * path continues the numbering of getData's folder, coming after getData's ten files.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("完美求生技巧：可以让你像野外求生专家一样的10个生存技巧",
                "https://pics1.baidu.com/feed/2fdda3cc7cd98d10bdad61c2684ba5097aec9047.jpeg@f_auto?token=9ee8fddc4992fde610714677285f5f8d",
                "https://pics6.baidu.com/feed/d1a20cf431adcbefa4b37183e6db33daa2cc9f2f.jpeg@f_auto?token=11c0eaeb2524cd1f043964230a068385",
                "https://pics2.baidu.com/feed/6a600c338744ebf85baff3bf928dca2d6259a7cb.jpeg@f_auto?token=34a94654fa3188a2f8478c5b016a7e90",
                "现代人因为工作压力大，就希望有一种释放压力的方式",
                "生存技巧/11.txt"));
        return list;
    }

    /**
     * Returns eight entries built with the four-argument constructor, whose body files sit in a
     * second folder numbered from 1 again, so a file number alone does not identify an article
     * across lists.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("野外没带锅等正经烹具，该怎么烹饪？介绍几种原生态烹饪方法",
                "https://pics7.baidu.com/feed/279759ee3d6d55fb92c65e4f798aab4c21a4dd81.jpeg@f_auto?token=65901af6275be723e9df082434c3b98f",
                "我国是美食大国，中国人骨子里便带着美食属性。几千年来，从南到北，中国各地原生态烹饪方式千奇百怪，原生态烹饪作为一个荒野生存实用技能",
                "处理食材/1.txt"));
        list.add(new ArticleModel("立秋之后，农村有哪些可以在野外就地烤或煮的食材，看完明白了",
                "https://pics4.baidu.com/feed/8cb1cb134954092396509386fe48f40eb3de4920.jpeg@f_auto?token=6f6256dcb179cae455eb8ad7b42c551a",
                "秋天来了，野外的景色也慢慢会发生变化了，有绿色慢慢变成金黄色，那是丰收的颜色，那是农民想要的颜色，农民指望秋收时节能多收获一些，多卖一些钱。",
                "处理食材/2.txt"));
        list.add(new ArticleModel("在野外如何烹煮食物？",
                "https://pics5.baidu.com/feed/4034970a304e251fa224224b83c4a0107e3e537f.jpeg@f_auto?token=86e8a2dd4bed5f7971d3a876b99e3cc1",
                "在野外，我们经过努力可以从大自然获得丰富的食物，不过，这些食物会有很多寄生虫或者其他细菌，尤其是动物类食物我们最好先煮熟再食用",
                "处理食材/3.txt"));
        list.add(new ArticleModel("如果去荒野独居，你会准备哪些食物储备？",
                "https://pics4.baidu.com/feed/a8014c086e061d95fc535208d2c73bd962d9caa1.jpeg@f_auto?token=2c75bb06cd42603185cf43634cf6d29a&s=8902679044525FD4181C89000300F0D1",
                "如果有一天你过腻歪了城市生活，想去某处原始丛林中过一下荒野独居生活么？该准备什么东西作为食物储备呢？难道一定要学某荒野大咖什么都不带，然后开局饿三天??中国人讲究未雨绸缪，来看看该带些什么应急吧？",
                "处理食材/4.txt"));
        list.add(new ArticleModel("特种兵野外生存吃什么？看看丰盛的“菜单”，你吃得下去吗？",
                "https://pics5.baidu.com/feed/5bafa40f4bfbfbed07dc163f980ea53aadc31ff7.jpeg@f_auto?token=ab4c0b81210516fdb9fa4ab38f092a2d",
                "我们知道，特种兵进行野外生存训练，或者在外执行任务之时，经常处于恶劣和条件艰苦的环境中。",
                "处理食材/5.txt"));
        list.add(new ArticleModel("野外生存食物从哪里来？为了生存，你能吃下去吗",
                "https://pics7.baidu.com/feed/e824b899a9014c08c585de0ffe02be0d7af4f45a.jpeg@f_auto?token=512cadadc8a147f1d2fd09f275fd2dae&s=60BA76D942F3B8774EED8207030030C7",
                "相信大家都知道荒野求生那一档综艺节目，对里面既是探险家又是主持人一身的贝尔格里尔斯有了解。",
                "处理食材/6.txt"));
        list.add(new ArticleModel("走进荒野去探险徒步旅行，有哪些美味又营养的干粮推荐准备？",
                "https://pics1.baidu.com/feed/64380cd7912397dd508efcf2146d6eb1d2a28743.jpeg@f_auto?token=58ad757b62aca25b1fedd2ede366e87d",
                "喜欢荒野探险旅行的人对干粮都不陌生，每个人谈到这个话题都可以如数家珍列出一堆自己爱吃的食物，原则上只要拿得动，一时半刻坏不了，都可以作为干粮储备。",
                "处理食材/7.txt"));
        list.add(new ArticleModel("特种兵野外生存“菜单”，蛇鼠虫蚁都是美食，普通人根本咽不下去",
                "https://pics7.baidu.com/feed/730e0cf3d7ca7bcb28b172cd4b29c06bf724a837.jpeg@f_auto?token=0a75f8a5616bc7f2ca7757c8d41bb175",
                "众所周知，特种部队是军队中的王牌，他们要比普通部队强很多，成员们需要学习各种技能，包括单兵作战、野外生存、驾驶坦克、驾驶飞机等",
                "处理食材/8.txt"));

        // The order of the add calls is the order callers see; nothing sorts or deduplicates the
        // entries.
        return list;

    }
}
