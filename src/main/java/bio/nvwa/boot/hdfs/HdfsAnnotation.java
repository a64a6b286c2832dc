package bio.nvwa.boot.hdfs;

/**
 * 限定HDFS的内部注解
 */
public @interface HdfsAnnotation {
}
