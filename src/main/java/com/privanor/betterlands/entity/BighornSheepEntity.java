/*
 * Registers a sheep-like animal as a mod element. It builds the entity type and a spawn egg, adds
 * natural spawns in four named biomes during common setup, and on the client binds a renderer that
 * draws the hand-built model below with one fixed texture. The static entity field is set in
 * initElements and then read by the egg supplier, the spawn rules, the renderer, the packet
 * constructor and offspring creation, so initElements must run before any of them. At runtime the
 * animal passes a map of its position, world and itself to external procedures on each tick, on
 * each hit and when deciding whether to look at a player.
 */
package com.privanor.betterlands.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.block.BadlandsBushBlock;
import com.privanor.betterlands.itemgroup.BetterlandsEntitiesItemGroup;
import com.privanor.betterlands.procedures.BighornSheepEntityIsHurtProcedure;
import com.privanor.betterlands.procedures.BighornSheepOnEntityTickUpdateProcedure;
import com.privanor.betterlands.procedures.BighornSheepPlayerStareConditionProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.EatGrassGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BetterlandsModElements.ModElement.Tag
public class BighornSheepEntity extends BetterlandsModElements.ModElement {

    /**
     * Shared entity type, null until initElements assigns it; any reader that runs earlier sees
     * null.
     */
    public static EntityType entity = null;

    public BighornSheepEntity(BetterlandsModElements instance) {
        super(instance, 180);
        // Registering on the mod event bus is what lets registerModels, marked with
        // SubscribeEvent, receive the model registry event.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The client factory is needed because spawning goes through the custom packet built in
        // func_213297_N, which the client answers by calling the packet constructor.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f)).func_206830_a("bighorn_sheep").setRegistryName("bighorn_sheep");
        // Suppliers are stored rather than values, so this lambda reads entity when it is called
        // and returns whatever the field holds then.
        elements.entities.add(() -> entity);
        // The egg reads entity when this supplier runs, not when it is stored; the two ints are
        // the egg's primary and secondary colours.
        elements.items.add(() -> new SpawnEggItem(entity, -9020603, -5201507, new Item.Properties().func_200916_a(BetterlandsEntitiesItemGroup.tab)).setRegistryName("bighorn_sheep_spawn_egg"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Every registered biome is tested against four names; a ResourceLocation with no
        // namespace defaults to minecraft, so these match vanilla biomes.
        for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
            // The flag lets the four name tests share one skip, and a biome matching none of them
            // is left untouched.
            boolean biomeCriteria = false;
            if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
                biomeCriteria = true;
            if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
                biomeCriteria = true;
            if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna_plateau")))
                biomeCriteria = true;
            if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna_plateau")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // Adds a creature spawn entry with weight 8 and groups of 3 to 5; each run of this
            // loop appends a new entry, so running init again would add duplicates.
            biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 8, 3, 5));
        }
        // The predicate reads the block under pos and requires its material to be exactly
        // field_151577_b, compared by identity, and the value from func_226659_b_ with argument 0
        // to be greater than 8, so a reading of exactly 8 fails.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
    }

    /**
     * Runs only on the client; each renderer the factory builds gets its own new model and a
     * shadow size of 0.5.
     */
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
            return new MobRenderer(renderManager, new Modelbighorn_sheep(), 0.5f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Every sheep gets the same texture, whatever entity is passed in.
                    return new ResourceLocation("betterlands:textures/bighorn_sheep.png");
                }
            };
        });
    }

    /**
     * The live animal; each behaviour hook builds a fresh dependencies map and hands it to a
     * procedure, so procedures always see the values current at call time.
     */
    public static class CustomEntity extends AnimalEntity {

        /**
         * Used by the client for the spawn packet; it ignores the packet contents and takes the
         * static type, so entity must already be set.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // Both settings run on every construction path, since the packet constructor delegates
            // to this one.
            field_70728_aV = 4;
            func_94061_f(false);
        }

        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Calling super first keeps any goals the parent adds; the goals below take priorities
            // 1 to 9, and a lower number wins when goals compete for the same controls.
            super.func_184651_r();
            // The sheep stares at a nearby player only while it is set to ram.
            this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, 6) {
                @Override
                public boolean func_75250_a() {
                    return super.func_75250_a() && BighornSheepPlayerStareConditionProcedure.executeProcedure(dependencies());
                }
            });
            // Breeding depends on func_70877_b below to accept food and on func_90011_a to make
            // the young.
            this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 1.0D));
            this.field_70714_bg.func_75776_a(3, new FollowParentGoal(this,0.8D));
            // Panic moves at 1.2, faster than the 0.8 and 1.0 used by the other moving goals.
            this.field_70714_bg.func_75776_a(4, new PanicGoal(this,1.2D));
            // The tempt item must stay the same as the breeding item checked in func_70877_b, or
            // players could lure sheep with an item that does not breed them.
            this.field_70714_bg.func_75776_a(5, new TemptGoal(this,1.0D, Ingredient.func_199804_a(new IItemProvider[]{new ItemStack(BadlandsBushBlock.block,1).func_77973_b()}),false));
            this.field_70714_bg.func_75776_a(6, new EatGrassGoal(this));
            this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this,1.0D));
            this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
            // Every other goal added here has a smaller priority number than swimming.
            this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
        }

        @Override
        public void func_70030_z() {
            super.func_70030_z();
            // The procedure runs after the parent's tick work on every call of this method.
            BighornSheepOnEntityTickUpdateProcedure.executeProcedure(dependencies());
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // The procedure fires before the superclass handles the damage, so it runs even for a
            // hit the superclass then rejects; the result returned comes from the superclass
            // alone.
            BighornSheepEntityIsHurtProcedure.executeProcedure(dependencies());
            return super.func_70097_a(source, amount);
        }

        /**
         * Builds a new map per call: x, y and z hold the coordinates as boxed doubles, world the
         * entity's world and entity the sheep itself; procedures look values up by these exact
         * keys.
         */
        private Map<String, Object> dependencies() {
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("x", this.func_226277_ct_());
            dependencies.put("y", this.func_226278_cu_());
            dependencies.put("z", this.func_226281_cx_());
            dependencies.put("world", this.field_70170_p);
            dependencies.put("entity", this);
            return dependencies;
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        public double func_70042_X() {
            // Adds 0.4 to the parent's value; a parent value of 0.6, for example, gives 1.0.
            return super.func_70042_X() + 0.4D;
        }

        @Override
        public SoundEvent func_184639_G() {
            // Sounds are looked up by name in the Forge registry on every call, and names without
            // a namespace resolve under minecraft, so the vanilla sheep sounds are used.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.ambient"));
        }

        @Override
        public void func_180429_a(BlockPos pos, BlockState blockIn) {
            // Plays the step sound at volume 0.15 and pitch 1, whatever block is stepped on.
            this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.step")), 0.15f, 1);
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource damageSource) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.death"));
        }

        @Override
        protected void func_110147_ax() {
            // super runs first so the attribute map is filled before base values change; each null
            // check skips an attribute the map lacks instead of throwing.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // Unlike the three above, field_111264_e is registered when absent, so the set on the
            // next line never reads null.
            if(this.func_110148_a(SharedMonsterAttributes.field_111264_e)==null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
        }

        public AgeableEntity func_90011_a(AgeableEntity ageable) {
            // The young is a new instance of the shared type in this sheep's world, and the
            // partner argument is not read; the cast holds because the builder uses
            // CustomEntity::new.
            return (CustomEntity) entity.func_200721_a(this.field_70170_p);
        }

        @Override
        public boolean func_70877_b(ItemStack stack) {
            // A null stack is rejected before any of its fields are read.
            if (stack == null)
                return false;
            // A one-item stack of the bush block is built only to get its item; the match compares
            // item identity, so stack count and tags do not matter.
            if (new ItemStack(BadlandsBushBlock.block, 1).func_77973_b() == stack.func_77973_b())
                return true;
            return false;
        }

    }

    /**
     * Blocky model of a body, a head carrying two horn groups, and four legs; child parts are
     * positioned relative to their parent and turn with it, so the horns follow the head.
     */
    public static class Modelbighorn_sheep extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer head_r1;
        private final ModelRenderer head_r2;
        private final ModelRenderer horn0;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer horn1;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer leg0;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer leg3;

        public Modelbighorn_sheep() {
            // The texture sheet is 64 by 64, and every texture offset below must fall inside it.
            field_78090_t = 64;
            field_78089_u = 64;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 5.0F, 2.0F);
            // 1.5708 radians is 90 degrees, which turns the box so its 18-unit side runs along the
            // animal's length.
            setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
            // The grow value 1.75 enlarges the box on every side, so the 8-wide body renders 11.5
            // wide.
            body.func_78784_a(29, 16).func_228303_a_(-4.0F, -12.0F, -8.0F, 8.0F, 18.0F, 7.0F, 1.75F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 6.0F, -10.5F);


            // Both head pieces tilt by 0.4363 radians, 25 degrees, and their pivots are offsets
            // from the head's pivot.
            head_r1 = new ModelRenderer(this);
            head_r1.func_78793_a(0.5F, 3.4112F, -12.6521F);
            head.func_78792_a(head_r1);
            setRotationAngle(head_r1, 0.4363F, 0.0F, 0.0F);
            head_r1.func_78784_a(30, 5).func_228303_a_(-3.0F, -2.85F, 3.0F, 5.0F, 6.0F, 4.0F, 0.0F, false);

            head_r2 = new ModelRenderer(this);
            head_r2.func_78793_a(0.5F, -0.1388F, -6.4021F);
            head.func_78792_a(head_r2);
            setRotationAngle(head_r2, 0.4363F, 0.0F, 0.0F);
            head_r2.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.0F, -2.0F, 7.0F, 7.0F, 8.0F, 0.0F, false);

            // Each horn is an empty pivot holding four tilted boxes; horn0 sits at x -3 and horn1
            // at x 3.
            horn0 = new ModelRenderer(this);
            horn0.func_78793_a(-3.0F, -4.6388F, -2.9021F);
            head.func_78792_a(horn0);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-6.1F, 4.75F, 0.3F);
            horn0.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -1.9199F, 0.0F, 0.0F);
            cube_r1.func_78784_a(18, 52).func_228303_a_(0.35F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-6.1F, 2.25F, 4.0F);
            horn0.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.7854F, 0.0F, 0.0F);
            cube_r2.func_78784_a(18, 52).func_228303_a_(0.35F, -1.5F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-3.5757F, 0.3081F, 3.5799F);
            horn0.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, -1.1345F, -0.7854F);
            cube_r3.func_78784_a(0, 51).func_228303_a_(-1.5F, -1.5F, -3.5F, 3.0F, 3.0F, 6.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, -0.1F, 0.2F);
            horn0.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.6109F, 0.0F, -0.7854F);
            cube_r4.func_78784_a(0, 41).func_228303_a_(-1.9839F, -4.1587F, -0.5809F, 3.0F, 7.0F, 3.0F, 0.0F, false);

            horn1 = new ModelRenderer(this);
            horn1.func_78793_a(3.0F, -4.6388F, -2.9021F);
            head.func_78792_a(horn1);


            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(3.65F, 4.75F, 0.3F);
            horn1.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -1.9199F, 0.0F, 0.0F);
            cube_r5.func_78784_a(18, 52).func_228303_a_(0.35F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(4.5F, 2.25F, 4.0F);
            horn1.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.7854F, 0.0F, 0.0F);
            // The true flag mirrors the texture on this and the two later boxes of horn1, while
            // cube_r5 keeps it unmirrored.
            cube_r6.func_78784_a(18, 52).func_228303_a_(-0.5F, -1.5F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, true);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(3.7526F, 0.2169F, 3.6859F);
            horn1.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, -1.1345F, 0.0F, -0.7854F);
            cube_r7.func_78784_a(0, 51).func_228303_a_(-1.5F, -1.5F, -3.5F, 3.0F, 3.0F, 6.0F, 0.0F, true);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(1.0F, 0.4F, -0.8F);
            horn1.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -0.6109F, 0.0F, 0.7854F);
            cube_r8.func_78784_a(0, 41).func_228303_a_(-2.0161F, -4.6587F, 0.4191F, 3.0F, 7.0F, 3.0F, 0.0F, true);

            leg0 = new ModelRenderer(this);
            // Legs pivot at y 12, so rotation swings them from the top; the rear pair sits at z 7
            // and the front pair at z -8, on the head's side.
            leg0.func_78793_a(-3.0F, 12.0F, 7.0F);
            // Each leg has a plain 12-high box plus a 6-high box grown by 0.5 over its upper part,
            // taken from another area of the texture.
            leg0.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
            leg0.func_78784_a(29, 41).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.5F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(3.0F, 12.0F, 7.0F);
            leg1.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
            leg1.func_78784_a(29, 41).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.5F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-3.0F, 12.0F, -8.0F);
            leg2.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
            leg2.func_78784_a(29, 41).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.5F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(3.0F, 12.0F, -8.0F);
            leg3.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
            leg3.func_78784_a(29, 41).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.5F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only top-level parts are rendered here; the head pieces and horns are drawn through
            // head.
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets all three rotation angles of the given part, in radians.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180 over pi turns degrees into radians; a yaw of 90 gives about 1.5708.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // leg0 and leg2, both at x -3, swing together and opposite leg1 and leg3 at x 3; the
            // cosine times limbSwingAmount swings at most limbSwingAmount radians either way, and
            // 0 when the animal stands still.
            this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
            this.leg1.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
            this.leg3.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
        }
    }

}
